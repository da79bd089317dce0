// Stand-in for Lodestone's SpinParticleData (its own builder): a spin turning one way or the other at random.
package team.lodestar.lodestone.systems.particle.data.spin;

import net.minecraft.util.RandomSource;
import team.lodestar.lodestone.systems.easing.Easing;

public class SpinParticleData {
    public final float start;
    public final float end;
    public Easing easing = Easing.LINEAR;

    private SpinParticleData(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public static SpinParticleData createRandomDirection(RandomSource random, float start, float end) {
        float direction = random.m_188501_() < 0.5F ? -1 : 1;
        return new SpinParticleData(start * direction, end * direction);
    }

    public SpinParticleData setEasing(Easing easing) {
        this.easing = easing;
        return this;
    }

    public SpinParticleData build() {
        return this;
    }
}
