/*
 * Starts a positioned screenshake on the client at the entity's position when the ability is first
 * enabled. DURATION, DISTANCE and INTENSITY from the ability instance feed one
 * PositionedScreenshakeInstance, which is handed to ScreenshakeHandler. Because tick is empty,
 * holding the ability on does not renew the shake; it has to be switched off and on again to start
 * another one.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

import team.lodestar.lodestone.handlers.ScreenshakeHandler;
import team.lodestar.lodestone.systems.easing.Easing;
import team.lodestar.lodestone.systems.screenshake.PositionedScreenshakeInstance;

public class ScreenshakeAbility extends Ability {

    public static final PalladiumProperty<Integer> INTENSITY = new IntegerProperty("intensity")
            .configurable("sets the intensity of the screenshake.");

    /**
     * Measured in ticks from firstTick, so the default of 10 gives a shake lasting half a second
     * at 20 ticks per second.
     */
    public static final PalladiumProperty<Integer> DURATION = new IntegerProperty("duration")
            .configurable("sets the duration of the screenshake from the first tick of the ability (in ticks).");

    /**
     * Radius passed to the positioned shake, 26 by default.
     */
    public static final PalladiumProperty<Float> DISTANCE = new FloatProperty("distance")
            .configurable("sets the distance people are effected by screenshake.");

    public ScreenshakeAbility(){
        this.withProperty(ICON, new ItemIcon(Items.f_42469_));

        this.withProperty(INTENSITY, 1);

        this.withProperty(DURATION, 10);

        this.withProperty(DISTANCE, 26F);
    }

    /**
     * Intentionally does nothing on later ticks, so the shake runs only for the DURATION given at
     * the first tick.
     */
    @Override
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){

    }

    @Override
    public void firstTick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){
        if(enabled){
            // screenshake is purely visual, so it only runs on the client
            if(entity.m_9236_().f_46443_) {
                Vec3 pos = entity.m_20182_();
                // The instance takes DURATION, the entity's current position, 0, DISTANCE and a
                // sine in-out easing, and INTENSITY is set afterwards through setIntensity.
                ScreenshakeHandler.addScreenshake(new PositionedScreenshakeInstance(entry.getProperty(DURATION), pos, 0, entry.getProperty(DISTANCE), Easing.SINE_IN_OUT).setIntensity(entry.getProperty(INTENSITY)));
            }
        }
    }

    @Override
    public String getDocumentationDescription(){
        return "makes the screen shake at a varying intensity.";
    }
}
