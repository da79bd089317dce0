/*
 * Checks gravecore's conditions by gating a rotate ability that turns the yaw by 10 on each
 * enabled tick, so the yaw after ticking counts how many ticks the condition held. It also checks
 * the fall_resistance attribute and the burning effect, reading health lost and fire state.
 */
package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tallezo.gravecore.effect.CoreEffects;
import com.tallezo.gravecore.entity.CoreAttributes;
import host.GraveCoreExample;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.threetag.palladium.power.PowerHolder;
import org.junit.jupiter.api.Test;

class ConditionsAndRulesTest extends GraveCoreTestBase {
    /**
     * The given condition becomes the only element of the enabling list.
     */
    private static String rotateWhen(String condition) {
        return "'r': {'type': 'gravecore:rotate', 'spin_speed': 10, 'conditions': {'enabling': [" + condition + "]}}";
    }

    @Test
    void isPlayerEnablesForPlayersOnly() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, rotateWhen("{'type': 'gravecore:is_player'}"));
        LivingEntity zombie = zombie(level, 3, 3);
        // The zombie holds the same power but is not a player, so its yaw stays 0.
        PowerHolder.givePower(zombie, power(rotateWhen("{'type': 'gravecore:is_player'}")));
        tick(level, 1);
        assertEquals(10, player.m_146908_());
        assertEquals(0, zombie.m_146908_());
    }

    @Test
    void isMainhandEnablesForTheNamedHandOnly() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, rotateWhen("{'type': 'gravecore:is_mainhand', 'mainhand': 'left'}"));
        tick(level, 1);
        assertEquals(0, player.m_146908_());
        player.mainArm = HumanoidArm.LEFT;
        tick(level, 1);
        assertEquals(10, player.m_146908_());
    }

    @Test
    void hasUuidEnablesForThatEntityOnly() {
        ServerLevel level = new ServerLevel();
        UUID uuid = UUID.fromString("12345678-1234-4234-8234-123456789abc");
        String power = rotateWhen("{'type': 'gravecore:has_uuid', 'uuid': '" + uuid + "'}");
        Player chosen = player(level, power);
        // Only chosen gets this UUID, so the same power turns chosen and leaves other at 0.
        chosen.m_20084_(uuid);
        Player other = player(level, power);
        tick(level, 1);
        assertEquals(10, chosen.m_146908_());
        assertEquals(0, other.m_146908_());
    }

    /**
     * Returns the health lost from 20 by a fresh player with the given fall resistance base value
     * and fall distance; with a null source, the damage comes from DamageTypes.f_268671_ with no
     * entities.
     */
    private static float fall(double resistance, float distance, DamageSource source, float amount) {
        Player player = player(new ServerLevel(), "");
        player.m_21051_(CoreAttributes.FALL_RESISTANCE.get()).m_22100_(resistance);
        player.f_19789_ = distance;
        player.m_6469_(source == null ? new DamageSource(DamageTypes.f_268671_, null, null) : source, amount);
        return 20 - player.m_21223_();
    }

    @Test
    void fallResistanceCancelsShortFallsAndReducesLongOnes() {
        // Players start with fall resistance 3, and zombies lack the attribute. Resistance 3
        // cancels 2 damage after 2 blocks but leaves all 5 after 8. Resistance 5 cancels 4 after 4
        // blocks and cuts 5 to 3 after 10, while a source built from an attacker at the same
        // distance keeps all 4.
        assertEquals(3.0, player(new ServerLevel(), "").m_21133_(CoreAttributes.FALL_RESISTANCE.get()));
        assertFalse(zombie(new ServerLevel(), 0, 0).m_21204_().m_22171_(CoreAttributes.FALL_RESISTANCE.get()));
        assertEquals(0, fall(3, 2, null, 2));
        assertEquals(5, fall(3, 8, null, 5));
        assertEquals(0, fall(5, 4, null, 4));
        assertEquals(3, fall(5, 10, null, 5));
        LivingEntity attacker = zombie(new ServerLevel(), 0, 0);
        assertEquals(4, fall(5, 10, attacker.m_269291_().m_269333_(attacker), 4));
    }

    @Test
    void hasEffectEnablesOnlyWhileTheEffectLasts() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, rotateWhen("{'type': 'gravecore:has_effect', 'effect': 'minecraft:poison'}"));
        // Without poison the yaw stays 0; a 3-tick poison then enables rotate for only 3 ticks, so
        // the yaw is 3 × 10 = 30 even after 10 ticks.
        tick(level, 2);
        assertEquals(0, player.m_146908_());
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 3));
        tick(level, 10);
        assertEquals(30, player.m_146908_());
    }

    @Test
    void dampenedByEnablesOnlyWhileSomeoneNearbyUsesTheAbility() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, rotateWhen("{'type': 'gravecore:dampened_by', 'ability': 'gravecore:no_burn', 'radius': 5}"));
        LivingEntity dampener = zombie(level, 0.5, 3.5);
        // The zombie 3 blocks away, inside radius 5, enables rotate only once it holds no_burn,
        // and three ticks give 20 rather than 30. Moved to 8 blocks, beyond the radius, it adds no
        // more turning.
        tick(level, 2);
        assertEquals(0, player.m_146908_());
        PowerHolder.givePower(dampener, power("'n': {'type': 'gravecore:no_burn'}"));
        tick(level, 3);
        assertEquals(20, player.m_146908_());
        dampener.m_6034_(0.5, 0, 8.5);
        tick(level, 3);
        assertEquals(20, player.m_146908_());
        assertFalse(dampener.m_6060_());
    }

    @Test
    void burningSetsOnFireAndHurtsUnlessFireImmuneOrWet() {
        ServerLevel level = new ServerLevel();
        LivingEntity zombie = zombie(level, 0, 0);
        LivingEntity blaze = GraveCoreExample.spawn(level, EntityType.BLAZE, 5, 0, 0);
        LivingEntity wet = zombie(level, 10, 0);
        wet.inWater = true;
        for (LivingEntity entity : List.of(zombie, blaze, wet)) {
            entity.m_7292_(new MobEffectInstance(CoreEffects.BURN.get(), 100));
        }
        // After 25 ticks the BURN effect must have set the zombie on fire and taken it from 20 to
        // 17, while the blaze and the zombie in water keep 20 and are not on fire.
        tick(level, 25);
        assertTrue(zombie.m_6060_());
        assertEquals(17, zombie.m_21223_());
        for (LivingEntity spared : List.of(blaze, wet)) {
            assertFalse(spared.m_6060_());
            assertEquals(20, spared.m_21223_());
        }
    }
}
