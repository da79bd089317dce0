/*
 * Supplies a condition comparing a living entity's main arm with a configured string. The
 * serializer reads the mainhand property from JSON, defaulting to "right", and make passes that
 * value to the constructor. active then turns the entity's arm value into lowercase text and tests
 * it for exact equality.
 */
package com.tallezo.gravecore.condition;

import com.google.gson.JsonObject;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;

public class MainhandCondition extends Condition {

    private final String mainhand;

    public MainhandCondition(String mainhand) {
        this.mainhand = mainhand;

    }

    @Override
    public boolean active(DataContext context) {
        LivingEntity living_entity = context.getLivingEntity();

        // A context with no living entity never matches, whatever the configured value.
        if (living_entity == null) {
            return false;
        }

        // Only the entity side is lowercased, so a configured "Right" never equals the lowercased
        // text and is always false, while "right" matches when that text lowercases to right.
        String main_arm = living_entity.m_5737_().toString().toLowerCase();
        return main_arm.equals(this.mainhand);
    }

    @Override
    public ConditionSerializer getSerializer() {
        return CoreConditions.MAINHAND.get();
    }

    public static class Serializer extends ConditionSerializer {

        public static final PalladiumProperty<String> MAINHAND = new StringProperty("mainhand")
                .configurable("Is the main hand the right or left hand? Valid values are \\\"left\\\" or \\\"right\\\"");

        public Serializer() {
            this.withProperty(MAINHAND, "right");

        }

        @Override
        public Condition make(JsonObject data) {
            return new MainhandCondition(this.getProperty(data, MAINHAND));
        }

        @Override
        public String getDocumentationDescription() {
            return "checks what the current mainhand is";
        }
    }

}
