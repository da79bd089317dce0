// Stand-in for Palladium's Power: a power JSON, {"abilities": {"key": {"type": ..., properties..., "conditions": {...}}}}.
package net.threetag.palladium.power;

import com.google.gson.JsonObject;

import java.util.List;

import net.threetag.palladium.power.ability.AbilityConfiguration;

public class Power {
    final List<AbilityConfiguration> abilities;

    private Power(List<AbilityConfiguration> abilities) {
        this.abilities = abilities;
    }

    public static Power fromJSON(JsonObject json) {
        JsonObject abilities = json.getAsJsonObject("abilities");
        return new Power(abilities.keySet().stream().map(key -> AbilityConfiguration.fromJSON(key, abilities.getAsJsonObject(key))).toList());
    }
}
