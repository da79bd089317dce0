/*
 * Declares a gravecore register of entity attributes with a single fall resistance attribute, and
 * init attaches that attribute to an entity type. The attribute object is built lazily by its
 * supplier when the register is registered.
 */
package com.tallezo.gravecore.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.threetag.palladiumcore.registry.EntityAttributeRegistry;

public class CoreAttributes {

    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create("gravecore", Registries.f_256728_);

    /**
     * Default and minimum are both 3 and the maximum is 1000, so values outside that range are
     * clamped.
     */
    public static final RegistrySupplier<Attribute> FALL_RESISTANCE = ATTRIBUTES.register("fall_resistance", () -> new RangedAttribute(name("fall_resistance"), 3D, 3D, 1000D));

    public static void init() {
        EntityAttributeRegistry.registerModification(() -> EntityType.f_20532_, FALL_RESISTANCE);
    }

    public static String name(String name) {
        // For example, "fall_resistance" gives the translation key
        // "attribute.name.generic.gravecore.fall_resistance".
        return "attribute.name.generic.gravecore." + name;
    }

}
