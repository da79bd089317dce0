// Stand-in for Architectury's DeferredRegister: hands its entries on to the PalladiumCore stand-in's, over the built-in registry of the key.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class DeferredRegister<T> {
    private final net.threetag.palladiumcore.registry.DeferredRegister<T> entries;

    private DeferredRegister(net.threetag.palladiumcore.registry.DeferredRegister<T> entries) {
        this.entries = entries;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(net.threetag.palladiumcore.registry.DeferredRegister.create(modId, BuiltInRegistries.registry(key)));
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        return new RegistrySupplier<>(entries.register(id, supplier));
    }

    public void register() {
        entries.register();
    }
}
