/*
 * Registers one effect, burning, under the gravecore namespace as a harmful BurningEffect that its
 * supplier builds lazily.
 */
package com.tallezo.gravecore.effect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CoreEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create("gravecore", Registries.f_256929_);
    public static final RegistrySupplier<MobEffect> BURN = EFFECTS.register("burning", () -> {
        return new BurningEffect(MobEffectCategory.HARMFUL, 8889187);
    });

    /**
     * The empty body still triggers class initialization, which creates EFFECTS and registers BURN
     * with it.
     */
    public static void init() {

    }

}
