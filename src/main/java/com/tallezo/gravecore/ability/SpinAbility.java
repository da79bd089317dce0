/*
 * Each tick while enabled, advances the entity's yaw by SPINSPEED degrees, wraps it with %, and
 * writes the same value through m_146922_ and into the fields f_19859_ and f_20885_. Nothing
 * happens on the first tick beyond the normal tick.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class SpinAbility extends Ability {

        /**
         * Degrees added per tick, 20 by default, which is one full turn every 18 ticks. A negative
         * value spins the other way.
         */
        public static final PalladiumProperty<Float> SPINSPEED = new FloatProperty("spin_speed")
                .configurable("Determines the Degrees to spin per tick");


        public SpinAbility() {
            this.withProperty(ICON, new ItemIcon(Items.f_42469_));
            this.withProperty(SPINSPEED, 20F);
        }

        @Override
        public void firstTick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){

        }

        @Override
        public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){
            if(enabled){

                Float spinSpeed = entry.getProperty(SPINSPEED);
                float currentYaw = entity.m_146908_();
                // Java's % keeps the sign of the left side. For example, 350 + 20 becomes 10, but
                // -30 + 20 stays -10, so the yaw lies in the open range -360 to 360 rather than 0
                // to 360.
                float newYaw = (currentYaw + spinSpeed) % 360;

                entity.m_146922_(newYaw);
                // The same new yaw is also written to both fields so that all three values agree
                // after the tick.
                entity.f_19859_ = newYaw;
                entity.f_20885_ = newYaw;

            }
        }

        @Override
        public String getDocumentationDescription(){
            return "makes your body spin round, right round.";
        }

    }
