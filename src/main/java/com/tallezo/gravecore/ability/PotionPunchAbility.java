/*
 * Declares a mob effect and a duration as configurable properties, with an icon. The class
 * contains no tick or hit handling, so applying the effect to struck targets depends on code that
 * reads EFFECT and TIME elsewhere.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.MobEffectProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class PotionPunchAbility extends Ability {

    public static final PalladiumProperty<MobEffect> EFFECT = new MobEffectProperty("effect")
            .configurable("name of the potion effect.");

    /**
     * Counted in seconds according to its description, not in ticks.
     */
    public static final PalladiumProperty<Integer> TIME = new IntegerProperty("time")
            .configurable("the length of time that the potion lasts (in seconds).");

    public PotionPunchAbility() {
        this.withProperty(ICON, new ItemIcon(Items.f_42469_));

        this.withProperty(EFFECT, MobEffects.f_19614_);

        // A default of 0 means the effect lasts no time unless a power's configuration sets TIME.
        this.withProperty(TIME, 0);
    }

    @Override
    public String getDocumentationDescription() {
        return  "anything the player hits is given a desired potion effect for a configurable time.";
    }
}
