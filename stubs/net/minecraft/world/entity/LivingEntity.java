// Stand-in for Minecraft's LivingEntity: health, attributes, effects, swinging and hurting with the hurt cooldown.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.threetag.palladiumcore.event.LivingEntityEvents;
import net.threetag.palladiumcore.registry.EntityAttributeRegistry;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private int invulnerableTime;
    private float lastHurt;
    public float f_20885_;
    public boolean f_20911_;
    public InteractionHand f_20912_;
    /** Set by the host: the entity's main arm. */
    public HumanoidArm mainArm = HumanoidArm.RIGHT;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        List<Attribute> list = new ArrayList<>(List.of(Attributes.f_22276_, Attributes.f_22284_));
        list.addAll(EntityAttributeRegistry.getModifications(type));
        this.attributes = new AttributeMap(list);
        this.health = m_21233_();
    }

    @Override
    public float m_20192_() {
        // Fixed at 1.62 for every living entity here, whereas vanilla varies eye height by type
        // and pose.
        return 1.62F;
    }

    public AttributeMap m_21204_() {
        return attributes;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22146_(attribute).m_22135_();
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(m_21233_(), health));
    }

    public boolean m_6084_() {
        return health > 0;
    }

    public HumanoidArm m_5737_() {
        return mainArm;
    }

    public void m_6674_(InteractionHand hand) {
        f_20911_ = true;
        f_20912_ = hand;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // This always replaces any current instance of the same effect and returns true. Vanilla
        // refuses effects the entity cannot take and merges with an existing one.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return effects.values();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) {
            return false;
        }
        for (LivingEntityEvents.Attack listener : LivingEntityEvents.ATTACK.listeners()) {
            if (listener.livingEntityAttack(this, source, amount).cancelsEvent()) {
                return false;
            }
        }
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) {
                return false;
            }
            float dealt = amount - lastHurt;
            lastHurt = amount;
            return actuallyHurt(source, dealt);
        }
        lastHurt = amount;
        invulnerableTime = 20;
        return actuallyHurt(source, amount);
    }

    private boolean actuallyHurt(DamageSource source, float amount) {
        AtomicReference<Float> ref = new AtomicReference<>(amount);
        for (LivingEntityEvents.Hurt listener : LivingEntityEvents.HURT.listeners()) {
            if (listener.livingEntityHurt(this, source, ref).cancelsEvent()) {
                return false;
            }
        }
        // Health drops by the full amount here, with no armour or absorption reduction, and
        // reaching zero triggers no death handling, unlike vanilla.
        m_21153_(health - ref.get());
        return true;
    }

    @Override
    public void m_8119_() {
        for (LivingEntityEvents.Tick listener : LivingEntityEvents.TICK.listeners()) {
            listener.livingEntityTick(this);
        }
        super.m_8119_();
        if (invulnerableTime > 0) {
            invulnerableTime--;
        }
        effects.values().removeIf(effect -> !effect.m_19552_(this));
    }
}
