/*
 * Registers the mod's ability types under the "gravecore" namespace in Palladium's Ability
 * registry through one DeferredRegister. Each RegistrySupplier pairs an id with a constructor
 * reference. Other code, such as the event handler, calls get() on these suppliers to find enabled
 * instances of a type.
 */
package com.tallezo.gravecore.ability;

import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class CoreAbilities {
    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create("gravecore", Ability.REGISTRY);

    /**
     * Several ids differ from their field names: SWINGIN is "swing_hand", SPIN is "rotate" and
     * MOMENTUM is "movement". Configuration refers to the id, not the field name.
     */
    public static final RegistrySupplier<Ability> SCREENSHAKE = ABILITIES.register("screenshake", ScreenshakeAbility::new);
    public static final RegistrySupplier<Ability> POTIONPUNCH = ABILITIES.register("potion_punch", PotionPunchAbility::new);
    public static final RegistrySupplier<Ability> BONEMEAL = ABILITIES.register("bonemeal", BonemealAbility::new);
    public static final RegistrySupplier<Ability> SWINGIN = ABILITIES.register("swing_hand", SwingHandsAbility::new);
    public static final RegistrySupplier<Ability> SPIN = ABILITIES.register("rotate", SpinAbility::new);
    public static final RegistrySupplier<Ability> FORCEFIELD = ABILITIES.register("forcefield", ForceFieldAbility::new);
    public static final RegistrySupplier<Ability> PROJECTILE = ABILITIES.register("projectile", ProjectileAbility::new);
    public static final RegistrySupplier<Ability> DYNAMIC_ATTRIBUTE = ABILITIES.register("dynamic_attribute_modifier", DynamicAttributeAbility::new);
    public static final RegistrySupplier<Ability> NOBURN = ABILITIES.register("no_burn", NoBurnAbility::new);
    public static final RegistrySupplier<Ability> SETPPBYSCORE = ABILITIES.register("set_palladium_property_by_score", SetPPbyScoreAbility::new);
    public static final RegistrySupplier<Ability> AOEDAMAGE = ABILITIES.register("aoe_damage", AOEDamageAbility::new);
    public static final RegistrySupplier<Ability> AOEKNOCKBACK = ABILITIES.register("aoe_knockback", AOEKnockbackAbility::new);

    public static final RegistrySupplier<Ability> EXPLODE = ABILITIES.register("explode", ExplodeAbility::new);
    public static final RegistrySupplier<Ability> MOMENTUM = ABILITIES.register("movement", MomentumAbility::new);

    /**
     * Has no body, but calling it forces this class to initialise, which runs every static
     * register call above.
     */
    public static void init() {

    }
}
