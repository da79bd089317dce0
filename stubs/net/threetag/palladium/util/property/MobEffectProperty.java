// Stand-in for Palladium's MobEffectProperty.
package net.threetag.palladium.util.property;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;

public class MobEffectProperty extends RegistryEntryProperty<MobEffect> {
    public MobEffectProperty(String key) {
        super(key, BuiltInRegistries.f_256974_);
    }
}
