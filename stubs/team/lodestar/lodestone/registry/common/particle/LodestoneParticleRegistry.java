// Stand-in for Lodestone's LodestoneParticleRegistry: the particle types by id.
package team.lodestar.lodestone.registry.common.particle;

import net.minecraft.resources.ResourceLocation;

/**
 * Each particle is a bare id here, not a registered particle type as in Lodestone.
 */
public class LodestoneParticleRegistry {
    public static final ResourceLocation SMOKE_PARTICLE = new ResourceLocation("lodestone", "smoke");
    public static final ResourceLocation SPARKLE_PARTICLE = new ResourceLocation("lodestone", "sparkle");
    public static final ResourceLocation WISP_PARTICLE = new ResourceLocation("lodestone", "wisp");
    public static final ResourceLocation SPARK_PARTICLE = new ResourceLocation("lodestone", "spark");
    public static final ResourceLocation STAR_PARTICLE = new ResourceLocation("lodestone", "star");
    public static final ResourceLocation TWINKLE_PARTICLE = new ResourceLocation("lodestone", "twinkle");
}
