// Stand-in for Minecraft's TagKey, with the members that the game's data packs give each tag.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    static <T> TagKey<T> of(ResourceKey<? extends Registry<T>> registry, String name, String... members) {
        TagKey<T> tag = m_203882_(registry, new ResourceLocation(name));
        MEMBERS.put(tag, Arrays.stream(members).map(ResourceLocation::new).collect(Collectors.toSet()));
        return tag;
    }

    /**
     * The game's TagKey has no such test; here a tag not built by of() has no members.
     */
    public boolean contains(ResourceLocation id) {
        return MEMBERS.getOrDefault(this, Set.of()).contains(id);
    }
}
