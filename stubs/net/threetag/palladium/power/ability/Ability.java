// Stand-in for Palladium's Ability: a type of ability with its default properties and tick hooks.
package net.threetag.palladium.power.ability;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public class Ability {
    public static final Registry<Ability> REGISTRY = new Registry<>();
    /**
     * Palladium reads an ability's icon from its JSON; in this stub, reading one throws.
     */
    public static final PalladiumProperty<ItemIcon> ICON = new PalladiumProperty<>("icon", json -> {
        throw new UnsupportedOperationException("icons are not read from JSON here");
    });
    final PropertyManager propertyManager = new PropertyManager();

    public <T> Ability withProperty(PalladiumProperty<T> property, T value) {
        propertyManager.register(property, value);
        return this;
    }

    public void registerUniqueProperties(PropertyManager manager) {
    }

    public void firstTick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
    }

    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
    }

    public void lastTick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
    }

    public String getDocumentationDescription() {
        return "";
    }
}
