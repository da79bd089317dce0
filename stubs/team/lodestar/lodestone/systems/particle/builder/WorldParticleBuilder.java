// Stand-in for Lodestone's WorldParticleBuilder: spawn() records the particle in a client level.
package team.lodestar.lodestone.systems.particle.builder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;

public class WorldParticleBuilder {
    public final ResourceLocation type;
    public ColorParticleData colorData;
    public GenericParticleData transparencyData;
    public GenericParticleData scaleData;
    public SpinParticleData spinData;
    public int lifetime;
    public boolean noClip;
    public Vec3 motion = Vec3.f_82478_;
    public Vec3 position;

    private WorldParticleBuilder(ResourceLocation type) {
        this.type = type;
    }

    public static WorldParticleBuilder create(ResourceLocation type) {
        return new WorldParticleBuilder(type);
    }

    public WorldParticleBuilder setColorData(ColorParticleData colorData) {
        this.colorData = colorData;
        return this;
    }

    public WorldParticleBuilder setTransparencyData(GenericParticleData transparencyData) {
        this.transparencyData = transparencyData;
        return this;
    }

    public WorldParticleBuilder setScaleData(GenericParticleData scaleData) {
        this.scaleData = scaleData;
        return this;
    }

    public WorldParticleBuilder setSpinData(SpinParticleData spinData) {
        this.spinData = spinData;
        return this;
    }

    public WorldParticleBuilder setLifetime(int lifetime) {
        this.lifetime = lifetime;
        return this;
    }

    public WorldParticleBuilder enableNoClip() {
        this.noClip = true;
        return this;
    }

    public WorldParticleBuilder addMotion(double x, double y, double z) {
        this.motion = motion.m_82549_(new Vec3(x, y, z));
        return this;
    }

    /**
     * Unlike Lodestone, which adds a real particle to the client world, this only records the
     * builder in the level's particle list, and only on a client-side level.
     */
    public WorldParticleBuilder spawn(Level level, double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        if (level.f_46443_) {
            level.particles.add(this);
        }
        return this;
    }

    @Override
    public String toString() {
        return type + " colour " + colorData + " alpha " + transparencyData + " scale " + scaleData + " life " + lifetime + " at " + position + " moving " + motion;
    }
}
