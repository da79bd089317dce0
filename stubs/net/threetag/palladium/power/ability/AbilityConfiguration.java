// Stand-in for Palladium's AbilityConfiguration: one ability of a power as its JSON configures it.
package net.threetag.palladium.power.ability;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public class AbilityConfiguration {
    private final Ability ability;
    private final Component displayName;
    final PropertyManager propertyManager;
    final List<Condition> unlockingConditions;
    final List<Condition> enablingConditions;

    private AbilityConfiguration(Ability ability, Component displayName, PropertyManager propertyManager, List<Condition> unlocking, List<Condition> enabling) {
        this.ability = ability;
        this.displayName = displayName;
        this.propertyManager = propertyManager;
        this.unlockingConditions = unlocking;
        this.enablingConditions = enabling;
    }

    public static AbilityConfiguration fromJSON(String key, JsonObject json) {
        String type = json.get("type").getAsString();
        Ability ability = Ability.REGISTRY.m_7745_(new ResourceLocation(type));
        if (ability == null) throw new JsonParseException("Ability " + type + " does not exist");
        PropertyManager properties = ability.propertyManager.copy();
        for (PalladiumProperty<?> property : properties.properties()) {
            if (json.has(property.getKey())) properties.fromJSON(property, json.get(property.getKey()));
        }
        JsonObject conditions = json.has("conditions") ? json.getAsJsonObject("conditions") : new JsonObject();
        Component title = Component.m_237113_(json.has("title") ? json.get("title").getAsString() : key);
        return new AbilityConfiguration(ability, title, properties,
                ConditionSerializer.listFromJSON(conditions.get("unlocking")), ConditionSerializer.listFromJSON(conditions.get("enabling")));
    }

    public Ability getAbility() {
        return ability;
    }

    public Component getDisplayName() {
        return displayName;
    }
}
