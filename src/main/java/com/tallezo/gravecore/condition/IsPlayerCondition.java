/*
 * Supplies a condition that holds only when the data context yields a non-null player, with a
 * serializer that needs no configuration.
 */
package com.tallezo.gravecore.condition;

import com.google.gson.JsonObject;

import net.minecraft.world.entity.player.Player;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class IsPlayerCondition extends Condition {

    @Override
    public boolean active(DataContext context) {
        Player player = context.getPlayer();

        // Any context where getPlayer() returns null gives false.
        if (player != null) {
            return true;
        }
        return false;
    }

    @Override
    public ConditionSerializer getSerializer() {
    return CoreConditions.ISPLAYER.get();
}

public static class Serializer extends ConditionSerializer {
    @Override
    public Condition make(JsonObject data) {

        // The JSON data is ignored because the condition carries no state.
        return new IsPlayerCondition();
    }

    @Override
    public String getDocumentationDescription() {
        return "checks if the current entity is a player";
    }
}
}
