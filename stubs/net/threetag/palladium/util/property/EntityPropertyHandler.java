// Stand-in for Palladium's EntityPropertyHandler: named properties on an entity (registered by the host, as KubeJS would).
package net.threetag.palladium.util.property;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

public class EntityPropertyHandler extends PropertyManager {
    private static final Map<Entity, EntityPropertyHandler> HANDLERS = new WeakHashMap<>();

    public static Optional<EntityPropertyHandler> getHandler(Entity entity) {
        return Optional.of(HANDLERS.computeIfAbsent(entity, e -> new EntityPropertyHandler()));
    }

    public PalladiumProperty<?> getPropertyByName(String name) {
        return properties().stream().filter(property -> property.getKey().equals(name)).findFirst().orElse(null);
    }
}
