/*
 * Declares a transparency amount and red, green and blue values as configurable float properties,
 * plus an icon. The class has no tick logic of its own, so these values only take effect where
 * other code reads them from the ability instance.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.world.item.Items;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class PlayerColorModifierAbility extends Ability {

    /**
     * Defaults to 0.5. The 0 to 1 range in the description is not enforced anywhere in this class.
     */
    public static final PalladiumProperty<Float> AMOUNT = new FloatProperty("transparency_amount")
            .configurable("between 0 and 1 to determine how transparent the player is");

    public static final PalladiumProperty<Float> R = new FloatProperty("red_value")
            .configurable("between 0 and 1 to determine how red the player is");

    public static final PalladiumProperty<Float> G = new FloatProperty("green_value")
            .configurable("between 0 and 1 to determine how green the player is");

    public static final PalladiumProperty<Float> B = new FloatProperty("blue_value")
            .configurable("between 0 and 1 to determine how blue the player is");

    public PlayerColorModifierAbility() {
        this.withProperty(ICON, new ItemIcon(Items.f_42469_));

        this.withProperty(AMOUNT, 0.5F);

        // All three channels default to 1.0, so only the transparency amount differs from its
        // neutral value unless a power's configuration changes them.
        this.withProperty(R, 1.0F);
        this.withProperty(G, 1.0F);
        this.withProperty(B, 1.0F);
    }

    @Override
    public String getDocumentationDescription() {
        return "edits the players tint, r, g, b and alpha.";
    }
}
