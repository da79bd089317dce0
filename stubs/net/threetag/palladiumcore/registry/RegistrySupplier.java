// Stand-in for PalladiumCore's RegistrySupplier: the entry registered under an id.
package net.threetag.palladiumcore.registry;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class RegistrySupplier<T> implements Supplier<T> {
    private final Registry<? super T> registry;
    private final ResourceLocation id;

    RegistrySupplier(Registry<? super T> registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        T value = (T) registry.m_7745_(id);
        if (value == null) throw new IllegalStateException(id + " is not registered yet");
        return value;
    }
}
