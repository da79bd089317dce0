// Stand-in for Lodestone's GenericParticleData (its own builder): start, middle and end values.
package team.lodestar.lodestone.systems.particle.data;

import team.lodestar.lodestone.systems.easing.Easing;

public class GenericParticleData {
    public final float start;
    public final float middle;
    public final float end;
    public Easing easing = Easing.LINEAR;

    private GenericParticleData(float start, float middle, float end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
    }

    public static GenericParticleData create(float start, float end) {
        return new GenericParticleData(start, (start + end) / 2, end);
    }

    public static GenericParticleData create(float start, float middle, float end) {
        return new GenericParticleData(start, middle, end);
    }

    public GenericParticleData setEasing(Easing easing) {
        this.easing = easing;
        return this;
    }

    /**
     * This returns the same object, while Lodestone's builder creates a separate
     * GenericParticleData, so a later setEasing still changes the built value.
     */
    public GenericParticleData build() {
        return this;
    }

    @Override
    public String toString() {
        return start + "->" + end;
    }
}
