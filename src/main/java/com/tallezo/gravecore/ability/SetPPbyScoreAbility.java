/*
 * While enabled, moves a pending scoreboard value into an integer entity property each tick. The
 * score named by SCOREBOARD is read, and a score of 0 ends the tick. Otherwise the entity's
 * property handler is asked for the property named by PALLADIUM_PROPERTY, which is set to the
 * score if it is an IntegerProperty, and the score is then reset to 0. The reset is what makes
 * each new non-zero score apply once.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.EntityPropertyHandler;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;

public class SetPPbyScoreAbility extends Ability {

    /**
     * Defaults to "grave.omni.setslot"; both names can be changed per power.
     */
    public static final PalladiumProperty<String> SCOREBOARD = new StringProperty("scoreboard")
            .configurable("Scoreboard Name.");

    public static final PalladiumProperty<String> PALLADIUM_PROPERTY = new StringProperty("palladium_property")
            .configurable("Palladium Property Name.");

    public SetPPbyScoreAbility(){
        this.withProperty(ICON, new ItemIcon(Items.f_42409_));
        this.withProperty(SCOREBOARD, "grave.omni.setslot");
        this.withProperty(PALLADIUM_PROPERTY, "graveomnicycle");
    }
    @Override
    public void firstTick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){

    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled){
        if(enabled){
            // copy the score into the named integer property, then reset the score; a reset score is left alone
            int score = ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD), 1);
            // Returning here also skips the reset below, so a score of 0 causes no scoreboard
            // write on every idle tick.
            if (score == 0) return;
            EntityPropertyHandler.getHandler(entity).ifPresent(handler -> {
                PalladiumProperty<?> property = handler.getPropertyByName(entry.getProperty(PALLADIUM_PROPERTY));

                // Properties of any other type are skipped silently, but the score is still reset
                // below.
                if (property instanceof IntegerProperty intProp) {
                    handler.set(intProp, score);
                }
            });

            // Runs even when no handler or no matching integer property was found. For example, a
            // score of 3 sets the property to 3, the score becomes 0, and the next tick returns
            // early.
            ScoreboardUtil.setScore(entity, entry.getProperty(SCOREBOARD), 0);
        }
    }

    @Override
    public String getDocumentationDescription(){
        return "Sets a Palladium Property .";
    }
}
