/*
 * Registers three painting variants in the "gravecore" namespace through a deferred register, and
 * each one is built lazily with both size arguments set to 16.
 */
package com.tallezo.gravecore.painting;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.decoration.PaintingVariant;

public class CorePaintings {
    public static final DeferredRegister<PaintingVariant> PAINTINGS = DeferredRegister.create("gravecore", Registries.f_256836_);
    public static final RegistrySupplier<PaintingVariant> GRAVECORE = PAINTINGS.register("gravecore", () -> new PaintingVariant(16, 16));
    public static final RegistrySupplier<PaintingVariant> HEROTIME = PAINTINGS.register("herotime", () -> new PaintingVariant(16, 16));
    /**
     * The field QUIRK is registered under the path "quirkodyssey", so lookups use that path rather
     * than the field name.
     */
    public static final RegistrySupplier<PaintingVariant> QUIRK = PAINTINGS.register("quirkodyssey", () -> new PaintingVariant(16, 16));
}
