/*
 * Supplies a condition that matches one specific entity by UUID. The serializer reads the uuid
 * property from JSON and falls back to a fixed default UUID when it is absent, and make hands the
 * value to the constructor. active fetches the living entity's UUID through m_20148_ and compares
 * it with equals.
 */
package com.tallezo.gravecore.condition;

import com.google.gson.JsonObject;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.UUIDProperty;

public class UUIDCondition extends Condition {

    private final UUID uuid;

    public UUIDCondition(UUID uuid) {
        this.uuid = uuid;

    }



    @Override
    public boolean active(DataContext context) {

        LivingEntity living_entity = context.getLivingEntity();

        // The condition is false when the context has no living entity.
        if (living_entity == null) {
            return false;
        }

        UUID check_id = living_entity.m_20148_();

        // UUID.equals compares the full 128-bit value, so only an exact match returns true.
        if (check_id.equals(this.uuid)) {
            return true;
        }

        return false;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return CoreConditions.UUID.get();
    }
    public static class Serializer extends ConditionSerializer {

        public static final PalladiumProperty<UUID> UUID = new UUIDProperty("uuid")
                .configurable("the uuid of a player.");

        public Serializer() {
            // the field UUID shadows the type name here, so the type is fully qualified
            this.withProperty(UUID, java.util.UUID.fromString("00000000-0000-4000-8000-000000000001"));
        }

        @Override
        public Condition make(JsonObject data) { return new UUIDCondition(this.getProperty(data, UUID)); }

        @Override
        public String getDocumentationDescription() {
            return "checks if the current entity is a player";
        }
    }
}
