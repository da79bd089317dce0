// Stand-in for Lodestone's ColorParticleData (its own builder): start and end colours.
package team.lodestar.lodestone.systems.particle.data.color;

import java.awt.Color;

import team.lodestar.lodestone.systems.easing.Easing;

public class ColorParticleData {
    public final Color start;
    public final Color end;
    public Easing easing = Easing.LINEAR;

    private ColorParticleData(Color start, Color end) {
        this.start = start;
        this.end = end;
    }

    public static ColorParticleData create(Color start, Color end) {
        return new ColorParticleData(start, end);
    }

    public ColorParticleData setEasing(Easing easing) {
        this.easing = easing;
        return this;
    }

    /**
     * This returns the same object, while Lodestone's builder creates a separate
     * ColorParticleData.
     */
    public ColorParticleData build() {
        return this;
    }

    @Override
    public String toString() {
        return String.format("#%06x->#%06x", start.getRGB() & 0xffffff, end.getRGB() & 0xffffff);
    }
}
