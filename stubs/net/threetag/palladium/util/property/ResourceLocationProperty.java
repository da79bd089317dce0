// Stand-in for Palladium's ResourceLocationProperty.
package net.threetag.palladium.util.property;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationProperty extends PalladiumProperty<ResourceLocation> {
    public ResourceLocationProperty(String key) {
        super(key, json -> new ResourceLocation(json.getAsString()));
    }
}
