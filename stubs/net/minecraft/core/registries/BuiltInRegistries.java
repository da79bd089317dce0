// Stand-in for Minecraft's BuiltInRegistries: one Registry per registry key, vanilla entries filled in.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
    public static final Registry<Attribute> f_256951_ = registry(Registries.f_256728_);
    public static final Registry<EntityType<?>> f_256780_ = registry(Registries.key("entity_type"));
    public static final Registry<MobEffect> f_256974_ = registry(Registries.f_256929_);

    static {
        // the game's bootstrap: the vanilla holders register their entries
        for (Class<?> vanilla : new Class<?>[]{Attributes.class, MobEffects.class, EntityType.class, Blocks.class}) {
            try {
                Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
        // Any key gets an empty registry on first request here, whereas vanilla builds its
        // registries once during bootstrap.
        return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>());
    }
}
