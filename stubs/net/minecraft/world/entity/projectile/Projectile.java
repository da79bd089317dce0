// Stand-in for Minecraft's Projectile: an owned entity shot along a direction.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Projectile extends Entity {
    private Entity owner;

    public Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_37282_() {
        return owner;
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0075 * inaccuracy;
        Vec3 direction = new Vec3(x, y, z).m_82541_().m_82549_(new Vec3(gaussian() * spread, gaussian() * spread, gaussian() * spread)).m_82490_(velocity);
        m_20256_(direction);
        m_146922_((float) Math.toDegrees(Math.atan2(direction.f_82479_, direction.f_82481_)));
        // The game's Projectile also copies these new angles into the previous-tick rotations;
        // this stub leaves them unchanged.
        m_146926_((float) Math.toDegrees(Math.atan2(direction.f_82480_, Math.hypot(direction.f_82479_, direction.f_82481_))));
    }

    private double gaussian() {
        return m_9236_().f_46441_.m_188583_();
    }
}
