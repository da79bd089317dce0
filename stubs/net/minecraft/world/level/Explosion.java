// Stand-in for Minecraft's Explosion: blocks within the radius are blown, living entities within twice it are hurt and pushed (no fire is placed).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final Vec3 center;
    private final float radius;
    private final BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();
    private final Map<Player, Vec3> hitPlayers = new HashMap<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
        this.blockInteraction = blockInteraction;
    }

    public void m_46061_() {
        for (BlockPos pos : level.blocks.keySet()) {
            if (new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5).m_82554_(center) <= radius) {
                toBlow.add(pos);
            }
        }
        double reach = radius * 2;
        // Only LivingEntity instances are hurt and pushed here; vanilla affects any entity in
        // reach.
        for (Entity entity : level.m_45933_(source, AABB.m_165882_(center, reach * 2, reach * 2, reach * 2))) {
            double distance = entity.m_20182_().m_82554_(center) / reach;
            if (distance <= 1 && entity instanceof LivingEntity) {
                double impact = 1 - distance;
                // Exposure is taken as full here, so blocks never shield an entity; vanilla scales
                // impact by how much of the entity the blast reaches.
                entity.m_6469_(level.m_269111_().m_268998_(DamageTypes.key("explosion"), source, source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
                Vec3 push = entity.m_20182_().m_82546_(center).m_82541_().m_82490_(impact);
                entity.m_246865_(push);
                if (entity instanceof Player player) {
                    hitPlayers.put(player, push);
                }
            }
        }
    }

    public void m_46075_(boolean spawnParticles) {
        if (m_254884_()) {
            // This only sets blocks to air; vanilla also drops their items and plays the explosion
            // effects.
            toBlow.forEach(pos -> level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3));
        }
    }

    public boolean m_254884_() {
        return blockInteraction != BlockInteraction.KEEP;
    }

    public void m_46080_() {
        toBlow.clear();
    }

    public List<BlockPos> m_46081_() {
        return toBlow;
    }

    public Map<Player, Vec3> m_46078_() {
        return hitPlayers;
    }

    public enum BlockInteraction {
        KEEP, DESTROY, DESTROY_WITH_DECAY
    }
}
