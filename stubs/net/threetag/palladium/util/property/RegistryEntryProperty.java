// Stand-in for the part of Palladium's registry-backed properties that looks an id up in a registry.
package net.threetag.palladium.util.property;

import com.google.gson.JsonParseException;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class RegistryEntryProperty<T> extends PalladiumProperty<T> {
    public RegistryEntryProperty(String key, Registry<T> registry) {
        super(key, json -> {
            T value = registry.m_7745_(new ResourceLocation(json.getAsString()));
            if (value == null) throw new JsonParseException("Unknown entry " + json.getAsString() + " for " + key);
            return value;
        });
    }
}
