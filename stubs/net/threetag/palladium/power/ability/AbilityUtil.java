// Stand-in for Palladium's AbilityUtil.
package net.threetag.palladium.power.ability;

import java.util.Collection;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.PowerHolder;

public class AbilityUtil {
    public static Collection<AbilityInstance> getEnabledInstances(LivingEntity entity, Ability ability) {
        return PowerHolder.getHolders(entity).stream().flatMap(holder -> holder.getAbilities().stream())
                .filter(instance -> instance.isEnabled() && instance.getConfiguration().getAbility() == ability).toList();
    }

    public static Collection<AbilityInstance> getEnabledEntries(LivingEntity entity, Ability ability) {
        return getEnabledInstances(entity, ability);
    }
}
