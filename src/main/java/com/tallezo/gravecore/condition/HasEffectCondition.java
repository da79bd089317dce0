/*
 * Holds while the context's living entity currently has one configured mob effect. The nested
 * Serializer reads that effect from the JSON property "effect", with MobEffects.f_19614_
 * registered as its default. getSerializer returns the serializer held in CoreConditions.EFFECT.
 */
package com.tallezo.gravecore.condition;

import com.google.gson.JsonObject;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.MobEffectProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class HasEffectCondition extends Condition {

    private final MobEffect effect;

    public HasEffectCondition(MobEffect effect) {
        this.effect = effect;
    }

    @Override
    public boolean active(DataContext context) {
        LivingEntity living_entity = context.getLivingEntity();

        // A context without a living entity makes the condition false rather than throwing.
        if (living_entity == null) {
            return false;
        }

        // Only the presence of the effect is checked; its amplifier and remaining duration play no
        // part.
        return living_entity.m_21023_(this.effect);
    }

    @Override
    public ConditionSerializer getSerializer() {
        return CoreConditions.EFFECT.get();
    }

    public static class Serializer extends ConditionSerializer {

        public static final PalladiumProperty<MobEffect> EFFECT = new MobEffectProperty("effect")
                .configurable("the potion effect the entity needs to have.");

        public Serializer() {
            this.withProperty(EFFECT, MobEffects.f_19614_);
        }

        @Override
        public Condition make(JsonObject data) {
            return new HasEffectCondition(this.getProperty(data, EFFECT));
        }

        @Override
        public String getDocumentationDescription() {
            return "checks if the current entity has a potion effect";
        }
    }
}
