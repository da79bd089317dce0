// Stand-in for Palladium's AttributeProperty.
package net.threetag.palladium.util.property;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class AttributeProperty extends RegistryEntryProperty<Attribute> {
    public AttributeProperty(String key) {
        super(key, BuiltInRegistries.f_256951_);
    }
}
