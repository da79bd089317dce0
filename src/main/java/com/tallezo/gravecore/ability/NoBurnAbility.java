/*
 * On every tick while enabled, calls m_252836_ on the entity. Nothing happens while disabled, and
 * the first tick does nothing extra. The icon is the only property set.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;

public class NoBurnAbility extends Ability {

    public NoBurnAbility(){

        this.withProperty(ICON, new ItemIcon(Items.f_42409_));
    }

    /**
     * Left empty, so enabling the ability has no extra effect beyond what tick does on that same
     * tick.
     */
    @Override
    public void firstTick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){

    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){
        if(enabled){
            // Runs on every enabled tick, not only once, so the call repeats for as long as the
            // ability stays on.
            entity.m_252836_();
        }
    }

    @Override
    public String getDocumentationDescription(){
        return "extinguishes fire.";
    }
}
