// Stand-in for Palladium's PropertyManager: the registered properties and their values.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PropertyManager {
    private final Map<PalladiumProperty<?>, Object> values = new LinkedHashMap<>();

    public <T> void register(PalladiumProperty<T> property, T value) {
        values.put(property, value);
    }

    public boolean isRegistered(PalladiumProperty<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PalladiumProperty<T> property) {
        return (T) values.get(property);
    }

    public <T> void set(PalladiumProperty<T> property, T value) {
        if (isRegistered(property)) values.put(property, value);
    }

    public <T> void fromJSON(PalladiumProperty<T> property, JsonElement json) {
        set(property, property.fromJSON(json));
    }

    public Set<PalladiumProperty<?>> properties() {
        return values.keySet();
    }

    public PropertyManager copy() {
        PropertyManager copy = new PropertyManager();
        copy.values.putAll(values);
        return copy;
    }
}
