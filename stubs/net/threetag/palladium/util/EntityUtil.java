// Stand-in for Palladium's EntityUtil: ray traces along the look, stopping at the first block that is not air.
package net.threetag.palladium.util;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class EntityUtil {
    private static final double STEP = 0.05;

    public static Vec3 getLookVector(Entity entity, float partialTicks) {
        return entity.m_20154_();
    }

    /**
     * The predicate and both clip modes are ignored here, so it never reports an entity hit,
     * unlike Palladium's version.
     */
    public static HitResult rayTraceWithEntities(Entity entity, Vec3 start, Vec3 end, double distance, ClipContext.Block blockMode, ClipContext.Fluid fluidMode, Predicate<Entity> predicate) {
        Vec3 step = end.m_82546_(start).m_82541_().m_82490_(STEP);
        for (int i = 0; i * STEP <= distance; i++) {
            Vec3 point = start.m_82549_(step.m_82490_(i));
            BlockPos pos = BlockPos.m_274446_(point);
            if (!entity.m_9236_().m_8055_(pos).m_60795_()) {
                return new BlockHitResult(point, pos);
            }
        }
        return new HitResult(end);
    }
}
