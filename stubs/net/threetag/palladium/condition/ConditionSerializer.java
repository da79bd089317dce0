// Stand-in for Palladium's ConditionSerializer: makes a condition from its JSON.
package net.threetag.palladium.condition;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public abstract class ConditionSerializer {
    public static final Registry<ConditionSerializer> REGISTRY = new Registry<>();
    private final PropertyManager propertyManager = new PropertyManager();

    public <T> ConditionSerializer withProperty(PalladiumProperty<T> property, T value) {
        propertyManager.register(property, value);
        return this;
    }

    public <T> T getProperty(JsonObject json, PalladiumProperty<T> property) {
        return json.has(property.getKey()) ? property.fromJSON(json.get(property.getKey())) : propertyManager.get(property);
    }

    public abstract Condition make(JsonObject json);

    public abstract String getDocumentationDescription();

    /** One condition object or a list of them; none when absent. */
    public static List<Condition> listFromJSON(JsonElement json) {
        JsonArray array = json == null ? new JsonArray() : json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (json != null && !json.isJsonArray()) array.add(json);
        List<Condition> conditions = new ArrayList<>();
        for (JsonElement element : array) {
            String type = element.getAsJsonObject().get("type").getAsString();
            ConditionSerializer serializer = REGISTRY.m_7745_(new ResourceLocation(type));
            if (serializer == null) throw new JsonParseException("Condition " + type + " does not exist");
            conditions.add(serializer.make(element.getAsJsonObject()));
        }
        return conditions;
    }
}
