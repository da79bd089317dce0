// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268549_ = TagKey.of(Registries.f_268580_, "is_fall", "fall", "stalagmite");
    public static final TagKey<DamageType> f_268725_ = TagKey.of(Registries.f_268580_, "is_lightning", "lightning_bolt");
}
