// Stand-in for PalladiumCore's EntityAttributeRegistry: attributes added to an entity type's own.
package net.threetag.palladiumcore.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityAttributeRegistry {
    private static final List<Supplier<EntityType<? extends LivingEntity>>> TYPES = new ArrayList<>();
    private static final List<Supplier<Attribute>> ATTRIBUTES = new ArrayList<>();

    public static void registerModification(Supplier<EntityType<? extends LivingEntity>> type, Supplier<Attribute> attribute) {
        TYPES.add(type);
        ATTRIBUTES.add(attribute);
    }

    public static List<Attribute> getModifications(EntityType<?> type) {
        List<Attribute> list = new ArrayList<>();
        for (int i = 0; i < TYPES.size(); i++) {
            if (TYPES.get(i).get() == type) list.add(ATTRIBUTES.get(i).get());
        }
        return list;
    }
}
