// Stand-in for Palladium's IPowerHolder: a power given to an entity.
package net.threetag.palladium.power;

import net.minecraft.world.entity.LivingEntity;

public interface IPowerHolder {
    LivingEntity getEntity();
}
