/*
 * Registers the five condition serializers under the gravecore namespace, each by a constructor
 * reference, so a serializer is created when the register asks for it. Each condition class
 * returns the matching supplier's get() from getSerializer, which ties its instances back to their
 * registered serializer.
 */
package com.tallezo.gravecore.condition;

import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class CoreConditions {
    public static final DeferredRegister<ConditionSerializer> CONDITION_SERIALIZERS = DeferredRegister.create("gravecore", ConditionSerializer.REGISTRY);
    public static final RegistrySupplier<ConditionSerializer> ISPLAYER = CONDITION_SERIALIZERS.register("is_player", IsPlayerCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> MAINHAND = CONDITION_SERIALIZERS.register("is_mainhand", MainhandCondition.Serializer::new);
    /**
     * This field named UUID hides java.util.UUID inside this class, and its registry id is
     * has_uuid.
     */
    public static final RegistrySupplier<ConditionSerializer> UUID = CONDITION_SERIALIZERS.register("has_uuid", UUIDCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> EFFECT = CONDITION_SERIALIZERS.register("has_effect", HasEffectCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> DAMPEN = CONDITION_SERIALIZERS.register("dampened_by", DampenedByCondition.Serializer::new);


}
