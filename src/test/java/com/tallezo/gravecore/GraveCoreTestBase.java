/*
 * Shared setup for the gravecore tests: each test class loads the mods before its tests run, and
 * the helpers wrap GraveCoreExample so that a test writes a power as only the contents of its
 * abilities object.
 */
package com.tallezo.gravecore;

import host.GraveCoreExample;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerHolder;
import net.threetag.palladium.power.ability.AbilityInstance;
import org.junit.jupiter.api.BeforeAll;

/** Loads the mod as the start does; builds worlds with the start's helpers. JSON may use single quotes. */
abstract class GraveCoreTestBase {
    @BeforeAll
    static void loadMod() throws Exception {
        GraveCoreExample.loadMods();
    }

    static Power power(String abilities) {
        // Wraps the text as {'abilities': {...}}; an empty string gives an empty abilities object,
        // as the fall helper uses.
        return GraveCoreExample.readPower("{'abilities': {" + abilities + "}}");
    }

    static Player player(Level level, String abilities) {
        return GraveCoreExample.spawnPlayer(level, power(abilities));
    }

    static LivingEntity zombie(Level level, double x, double z) {
        return GraveCoreExample.spawn(level, EntityType.ZOMBIE, x, 0, z);
    }

    static AbilityInstance ability(LivingEntity entity) {
        // The first ability of the first power holder, meant for tests whose entity holds a single
        // one-ability power.
        return PowerHolder.getHolders(entity).get(0).getAbilities().get(0);
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
