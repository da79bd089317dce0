/*
 * Holds the Forge-side Palladium ability register for gravecore, with two entries: the particle
 * aura and the player colour modifier. The entry point registers it, and after that the render
 * handler reads the colour ability through get().
 */
package com.tallezo.gravecore.forge.abilities;

import com.tallezo.gravecore.ability.PlayerColorModifierAbility;

import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class FCoreAbilities {

    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create("gravecore", Ability.REGISTRY);

    public static final RegistrySupplier<Ability> PARTICLE_AURA = ABILITIES.register("particle_aura", ParticleAuraAbility::new);
    public static final RegistrySupplier<Ability> PLAYER_COLOR = ABILITIES.register("player_color_modifier", PlayerColorModifierAbility::new);

    public static void init() {
    }

}
