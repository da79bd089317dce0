// Stand-in for Architectury's RegistrySupplier: the entry registered under an id (kept by the PalladiumCore stand-in's supplier).
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public class RegistrySupplier<T> implements Supplier<T> {
    private final Supplier<T> entry;

    RegistrySupplier(Supplier<T> entry) {
        this.entry = entry;
    }

    @Override
    public T get() {
        return entry.get();
    }
}
