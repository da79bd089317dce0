// Stand-in for Lodestone's ScreenshakeInstance.
package team.lodestar.lodestone.systems.screenshake;

public class ScreenshakeInstance {
    public final int duration;
    public float intensity;

    public ScreenshakeInstance(int duration) {
        this.duration = duration;
    }

    public ScreenshakeInstance setIntensity(float intensity) {
        this.intensity = intensity;
        return this;
    }

    @Override
    public String toString() {
        return "screenshake " + duration + " ticks, intensity " + intensity;
    }
}
