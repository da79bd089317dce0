/*
 * Hooks Palladium's living-entity attack and hurt events to apply three behaviours: effects from
 * the attacker's potion punch abilities, absorption of tagged damage by the victim's force field,
 * and reduction of one damage type by the FALL_RESISTANCE attribute. The attack handler runs
 * potion punch first, then the force field, and ends by handing off to the hurt handler, so the
 * resistance logic also runs on the attack path. Force field health lives in each
 * ForceFieldAbility instance's HEALTH property; it is spent here and regenerated by
 * ForceFieldAbility.
 */
package com.tallezo.gravecore.ability;

import com.tallezo.gravecore.entity.CoreAttributes;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.util.PlayerUtil;
import net.threetag.palladiumcore.event.EventResult;
import net.threetag.palladiumcore.event.LivingEntityEvents;

public class CoreAbilityEventHandler implements LivingEntityEvents.Hurt, LivingEntityEvents.Attack {

    /**
     * One handler instance serves both events.
     */
    public static void init() {
        var handler = new CoreAbilityEventHandler();

        LivingEntityEvents.ATTACK.register(handler);
        LivingEntityEvents.HURT.register(handler);

    }

    @Override
    public EventResult livingEntityAttack(LivingEntity entity, DamageSource source, float amount) {
        // check if source is a liviing ntity, pass to method for potion punch
        if(source.m_7639_() instanceof LivingEntity sourceEntity){
            if(!AbilityUtil.getEnabledEntries(sourceEntity, CoreAbilities.POTIONPUNCH.get()).isEmpty()){
                for(AbilityInstance entry : AbilityUtil.getEnabledInstances(sourceEntity, CoreAbilities.POTIONPUNCH.get())){
                    // TIME is clamped at zero and then multiplied by 20, so a TIME of 3 gives a
                    // duration of 60 and a negative TIME gives 0.
                    var time = Math.max(entry.getProperty(PotionPunchAbility.TIME), 0)*20;
                    entity.m_7292_(new MobEffectInstance(entry.getProperty(PotionPunchAbility.EFFECT), time));
                }
            }
        }
        //check for force field, cancel if forcefeild is immune
        if(!AbilityUtil.getEnabledEntries(entity, CoreAbilities.FORCEFIELD.get()).isEmpty()){
            // Only the first immune instance with positive HEALTH absorbs the hit and cancels the
            // event; instances at zero or below are skipped, and the event falls through.
            for(AbilityInstance entry : AbilityUtil.getEnabledInstances(entity, CoreAbilities.FORCEFIELD.get())){
                if(ForceFieldAbility.isImmuneAgainst(entry, source)){
                    int health = entry.getProperty(ForceFieldAbility.HEALTH);
                    boolean thorns = entry.getProperty(ForceFieldAbility.THORNS);
                    if(health > 0){
                        if(thorns && source.m_7639_() != null){
                            // Thorns sends the full incoming amount back to the attacker, using a
                            // player-specific damage source when the victim is a Player.
                            DamageSource damageSrc = (entity instanceof Player player) ? entity.m_9236_().m_269111_().m_269075_(player) : entity.m_269291_().m_269333_(entity);
                            source.m_7639_().m_6469_(damageSrc, amount);
                        }
                        // The cast truncates toward zero and the result may go negative: HEALTH 5
                        // hit for 7.5 becomes (int)(-2.5) = -2, which blocks nothing until
                        // regeneration lifts it above 0.
                        var newHealth  = (int)(health - amount);
                        entry.setUniqueProperty(ForceFieldAbility.HEALTH, newHealth);
                        PlayerUtil.playSoundToAll(entity.m_9236_(), entity.m_20185_(),  entity.m_20188_(), entity.m_20189_(), 100, entry.getProperty(ForceFieldAbility.SOUND), entity.m_5720_(), 1F, 1F);
                        return EventResult.cancel();
                    }
                }
            }
        }
        //pass to hurt method
        return livingEntityHurt(entity, source, new AtomicReference<>(amount));
    }

    @Override
    public EventResult livingEntityHurt(LivingEntity entity, DamageSource source, AtomicReference<Float> amount) {


        //handle fall resistance
        if (source.m_276093_(DamageTypes.f_268671_)
                && entity.m_21204_().m_22171_(CoreAttributes.FALL_RESISTANCE.get())) {
            double resistance = entity.m_21133_(CoreAttributes.FALL_RESISTANCE.get()); //get the entity's fall resistance value from attribute

            float distance = entity.f_19789_; //the distance the entity has fallen
            if(resistance > distance){ // if distance is less than the resistance, cancel the damage
                return EventResult.cancel();
            }
            // Subtracts resistance minus 3: with resistance 10, a fall distance of 15 and an
            // amount of 12, the damage becomes 12 - 7 = 5. A resistance under 3 raises the damage
            // instead.
            amount.set((float)(amount.get() - (resistance - 3)));
        }

        // Only an exact 0F cancels; a negative amount left by the subtraction passes.
        if(amount.get() == 0F){
            return EventResult.cancel();
        }
        return EventResult.pass();
    }
}
