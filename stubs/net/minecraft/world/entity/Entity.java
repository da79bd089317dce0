// Stand-in for Minecraft's Entity: position, motion, rotation, fire and ticking; no collisions.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 motion = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;
    public float f_19859_;
    public float f_19789_;
    public int f_19797_;
    /** Set by the host: whether the entity stands on the ground, and whether it is in water. */
    public boolean onGround = true;
    public boolean inWater;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public float m_20192_() {
        // Eye height is fixed at 0.25 here for every entity; vanilla derives it from the entity's
        // dimensions and pose.
        return 0.25F;
    }

    public double m_20188_() {
        return m_20186_() + m_20192_();
    }

    /**
     * partialTick is ignored here, so there is no interpolation from the previous position, unlike
     * vanilla.
     */
    public Vec3 m_20299_(float partialTick) {
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    private static Vec3 viewVector(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20154_() {
        return viewVector(xRot, yRot);
    }

    public Vec3 m_20289_(float partialTick) {
        return viewVector(xRot - 90, yRot);
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_246865_(Vec3 motion) {
        this.motion = this.motion.m_82549_(motion);
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20071_() {
        return inWater;
    }

    public double m_20275_(double x, double y, double z) {
        double distance = position.m_82546_(new Vec3(x, y, z)).m_82553_();
        return distance * distance;
    }

    public boolean m_5825_() {
        return type.m_20672_();
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public boolean m_6060_() {
        return !m_5825_() && remainingFireTicks > 0;
    }

    public void m_252836_() {
        remainingFireTicks = 0;
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_8119_() {
        f_19797_++;
        f_19859_ = yRot;
        if (inWater) {
            m_252836_();
        } else if (remainingFireTicks > 0) {
            if (m_5825_()) {
                remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            } else {
                if (remainingFireTicks % 20 == 0) {
                    m_6469_(m_269291_().m_268998_(DamageTypes.key("on_fire"), null, null), 1.0F);
                }
                remainingFireTicks--;
            }
        }
        // This stub moves the entity by its motion and keeps 91% of it each tick on all axes.
        // Vanilla Entity.tick does no movement; subclasses do it themselves.
        position = position.m_82549_(motion);
        motion = motion.m_82490_(0.91);
    }
}
