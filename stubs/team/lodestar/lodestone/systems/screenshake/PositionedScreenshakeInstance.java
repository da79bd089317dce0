// Stand-in for Lodestone's PositionedScreenshakeInstance: a screenshake felt up to maxDistance from a position.
package team.lodestar.lodestone.systems.screenshake;

import net.minecraft.world.phys.Vec3;
import team.lodestar.lodestone.systems.easing.Easing;

public class PositionedScreenshakeInstance extends ScreenshakeInstance {
    public final Vec3 position;
    public final float falloffDistance;
    public final float maxDistance;

    /**
     * This stub ignores the easing argument, whereas Lodestone uses it for distance falloff.
     */
    public PositionedScreenshakeInstance(int duration, Vec3 position, float falloffDistance, float maxDistance, Easing easing) {
        super(duration);
        this.position = position;
        this.falloffDistance = falloffDistance;
        this.maxDistance = maxDistance;
    }
}
