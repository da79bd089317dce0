// Stand-in for PalladiumCore's LivingEntityEvents: fired by the stand-in LivingEntity.
package net.threetag.palladiumcore.event;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public interface LivingEntityEvents {
    Event<Attack> ATTACK = new Event<>();
    Event<Hurt> HURT = new Event<>();
    Event<Tick> TICK = new Event<>();

    interface Attack {
        EventResult livingEntityAttack(LivingEntity entity, DamageSource source, float amount);
    }

    interface Hurt {
        EventResult livingEntityHurt(LivingEntity entity, DamageSource source, AtomicReference<Float> amount);
    }

    interface Tick {
        void livingEntityTick(LivingEntity entity);
    }
}
