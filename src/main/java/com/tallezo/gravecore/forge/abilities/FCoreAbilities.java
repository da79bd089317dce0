package com.tallezo.gravecore.forge.abilities;

import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class FCoreAbilities {

    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create("gravecore", Ability.REGISTRY);

    public static final RegistrySupplier<Ability> AURAAA = ABILITIES.register("particle_aura", ParticleAuraAbility::new);

    public static void init() {
    }

}
