// Stand-in for Minecraft's Registry: entries kept by id, looked up both ways.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        keys.put(value, id);
        return value;
    }

    public Set<ResourceLocation> m_6566_() {
        return entries.keySet();
    }

    public T m_7745_(ResourceLocation id) {
        return id == null ? null : entries.get(id);
    }

    public ResourceLocation m_7981_(T value) {
        return keys.get(value);
    }
}
