/*
 * On every tick while enabled, calls m_6674_ for each hand returned by the SWINGING_ARM arm type
 * for this entity. The arm type is configurable and defaults to the main arm, and nothing happens
 * on the first tick beyond the normal tick.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.ArmTypeProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

    public class SwingHandsAbility extends Ability {

        /**
         * Which hands are used is decided by ArmType.getHand, which takes the entity, so the
         * result can depend on that entity.
         */
        public static final PalladiumProperty<ArmTypeProperty.ArmType> SWINGING_ARM = new ArmTypeProperty("swinging_arm")
                .configurable("Determines which arm(s) should swing");


        public SwingHandsAbility() {
            this.withProperty(ICON, new ItemIcon(Items.f_42469_));
            this.withProperty(SWINGING_ARM, ArmTypeProperty.ArmType.MAIN_ARM);
        }

        @Override
        public void firstTick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){

        }

        @Override
        public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){
            if(enabled){

                // The swing repeats on every enabled tick, so the arm keeps being swung for as
                // long as the ability is on.
                for(InteractionHand hand : entry.getProperty(SWINGING_ARM).getHand(entity)){
                    entity.m_6674_(hand);

                }


            }
        }

        @Override
        public String getDocumentationDescription(){
            return "makes your hands swing at the enemy.";
        }

    }
