// Stand-in for Palladium's TagKeyListProperty: a tag id, or a list of them ("#" optional).
package net.threetag.palladium.util.property;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class TagKeyListProperty<T> extends PalladiumProperty<List<TagKey<T>>> {
    public TagKeyListProperty(String key, ResourceKey<? extends Registry<T>> registry) {
        super(key, json -> {
            JsonArray array = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
            if (!json.isJsonArray()) array.add(json);
            List<TagKey<T>> tags = new ArrayList<>();
            array.forEach(id -> tags.add(TagKey.m_203882_(registry, new ResourceLocation(id.getAsString().replace("#", "")))));
            return tags;
        });
    }
}
