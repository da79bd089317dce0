// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final MobEffect f_19614_ = BuiltInRegistries.f_256974_.register(new ResourceLocation("poison"), new MobEffect(MobEffectCategory.HARMFUL, 5149489));
}
