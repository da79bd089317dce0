/*
 * Defines a mob effect that returns early when m_5825_ or m_20071_ holds, and otherwise calls
 * m_20254_ with 4, then m_6060_, then m_6469_ with an amount of 1.
 */
package com.tallezo.gravecore.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BurningEffect extends MobEffect {
    protected BurningEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        if (livingEntity.m_5825_() || livingEntity.m_20071_())
            return;
        livingEntity.m_20254_(4);
        livingEntity.m_6060_();
        // The amplifier is never read, so every level of the effect passes the same 4 and 1.
        livingEntity.m_6469_(livingEntity.m_269291_().m_269387_(), 1);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
