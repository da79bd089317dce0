/*
 * Checks each gravecore ability by giving a one-ability power to a player at (0.5, 0, 0.5) who
 * faces +z and is pitched 30 degrees down. Each test places zombies at known offsets, ticks the
 * level and reads back health, motion, blocks, scores, sent packets, particles or the render
 * colour. The distances are easy to trace: a zombie at (0.5, 3.5) is 3 blocks straight ahead, and
 * one at (0.5, -2.5) is 3 blocks behind. Abilities gated by WHILE_RIGHT_HANDED are switched off by
 * setting mainArm to LEFT, which shows what they do on release or while off.
 */
package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.tallezo.gravecore.ability.ForceFieldAbility;
import host.GraveCoreExample;

import java.awt.Color;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.property.EntityPropertyHandler;
import org.junit.jupiter.api.Test;
import team.lodestar.lodestone.handlers.ScreenshakeHandler;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;
import team.lodestar.lodestone.systems.screenshake.ScreenshakeInstance;

class AbilitiesTest extends GraveCoreTestBase {
    /**
     * Appended inside an ability's JSON object, so the ability is enabled only while the main hand
     * is right; the players start right-handed, and tests disable the ability by switching mainArm
     * to LEFT.
     */
    private static final String WHILE_RIGHT_HANDED = ", 'conditions': {'enabling': {'type': 'gravecore:is_mainhand', 'mainhand': 'right'}}";

    @Test
    void aoeDamageHurtsAndIgnitesWithinTheRadiusOnly() {
        ServerLevel level = new ServerLevel();
        // near is 3 blocks away, inside radius 10, so 20 health minus 3 damage leaves 17 and it is
        // set on fire. far is 12 blocks away and keeps 20. The item, about 1.4 blocks away, is not
        // set on fire.
        player(level, "'a': {'type': 'gravecore:aoe_damage', 'radius': 10, 'damage': 3, 'fire_ticks': 2}");
        LivingEntity near = zombie(level, 0.5, 3.5);
        LivingEntity far = zombie(level, 0.5, 12.5);
        Entity item = GraveCoreExample.spawn(level, EntityType.ITEM, 1.5, 0, 1.5);
        tick(level, 1);
        assertEquals(17, near.m_21223_());
        assertTrue(near.m_6060_());
        assertEquals(20, far.m_21223_());
        assertFalse(far.m_6060_() || item.m_6060_());
    }

    @Test
    void aoeDamageConeSparesTheOneBehind() {
        ServerLevel level = new ServerLevel();
        // No radius is given; both zombies are 3 blocks from the player, so only the cone's facing
        // decides which one is hit.
        player(level, "'a': {'type': 'gravecore:aoe_damage', 'damage': 3, 'cone': true}");
        LivingEntity ahead = zombie(level, 0.5, 3.5);
        LivingEntity behind = zombie(level, 0.5, -2.5);
        tick(level, 1);
        assertEquals(17, ahead.m_21223_());
        assertEquals(20, behind.m_21223_());
    }

    @Test
    void aoeKnockbackPushesPullsAndCrushes() {
        ServerLevel level = new ServerLevel();
        player(level, "'k': {'type': 'gravecore:aoe_knockback', 'radius': 5, 'knockback': 2, 'crush': true}");
        // close is 2 blocks ahead and away is 4, both inside radius 5. The push goes along +z,
        // away from the player, and crush is shown hurting only the closer zombie.
        LivingEntity close = zombie(level, 0.5, 2.5);
        LivingEntity away = zombie(level, 0.5, 4.5);
        tick(level, 1);
        assertTrue(close.m_20184_().f_82481_ > 0);
        assertEquals(2 * 0.08 * 0.91, away.m_20184_().f_82481_, 1e-9); // one push, then one tick of drag
        assertTrue(close.m_21223_() < 20);
        assertEquals(20, away.m_21223_());

        ServerLevel pulled = new ServerLevel();
        // invert turns the push into a pull, so the zombie moves toward the player, along -z.
        player(pulled, "'k': {'type': 'gravecore:aoe_knockback', 'radius': 5, 'knockback': 2, 'invert': true}");
        LivingEntity target = zombie(pulled, 0.5, 4.5);
        tick(pulled, 1);
        assertTrue(target.m_20184_().f_82481_ < 0);
    }

    @Test
    void chargedKnockbackChargesToTheMaximumAndReleasesOnDisable() {
        ServerLevel level = new ServerLevel();
        // The charge and its cap live in the scores named by scoreboard and scoreboard_max; the
        // ability releases once WHILE_RIGHT_HANDED stops holding.
        Player player = player(level, "'k': {'type': 'gravecore:aoe_knockback', 'radius': 5, 'is_charged': true, 'scoreboard': 'charge', 'scoreboard_max': 'max'" + WHILE_RIGHT_HANDED + "}");
        LivingEntity target = zombie(level, 0.5, 4.5);
        zombie(level, -3.5, 0.5);
        ScoreboardUtil.setScore(player, "charge", 0);
        ScoreboardUtil.setScore(player, "max", 5);
        tick(level, 1);
        // The charge is expected to read 2 after one tick and 6 after six ticks, one above the max
        // score of 5, while the target gets no push at all during charging.
        assertEquals(2, ScoreboardUtil.getScore(player, "charge", -1));
        tick(level, 5);
        assertEquals(6, ScoreboardUtil.getScore(player, "charge", -1));
        assertEquals(Vec3.f_82478_.toString(), target.m_20184_().toString());
        player.mainArm = HumanoidArm.LEFT;
        tick(level, 1);
        // Released at charge 6, the expected z motion traces as 6 / 20 * 0.8 = 0.24, times the
        // 0.08 and 0.91 of the plain push above, about 0.0175; the charge score then goes back to
        // 0.
        assertEquals(6 / 20.0 * 0.8 * 0.08 * 0.91, target.m_20184_().f_82481_, 1e-6);
        assertEquals(0, ScoreboardUtil.getScore(player, "charge", -1));
    }

    @Test
    void bonemealGrowsTheCropInReachOnly() {
        ServerLevel level = new ServerLevel();
        // The crop placed by spawnPlayer lies within 5 blocks of the player but beyond 1. So
        // max_distance 5 grows it to an age above 0, while max_distance 1 leaves its default
        // state.
        player(level, "'b': {'type': 'gravecore:bonemeal', 'max_distance': 5}");
        tick(level, 1);
        assertTrue(level.m_8055_(new BlockPos(0, 0, 2)).age() > 0);
        ServerLevel short_reach = new ServerLevel();
        player(short_reach, "'b': {'type': 'gravecore:bonemeal', 'max_distance': 1}");
        tick(short_reach, 1);
        assertEquals(Blocks.f_50092_.m_49966_(), short_reach.m_8055_(new BlockPos(0, 0, 2)));
    }

    @Test
    void swingHandSwingsTheArmAndRotateSpinsWrappingAt360() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, "'s': {'type': 'gravecore:swing_hand', 'swinging_arm': 'off_arm'}, 'r': {'type': 'gravecore:rotate', 'spin_speed': 100}");
        // Four ticks at spin_speed 100 add 400 degrees, which wraps to 40, and both yaw and
        // f_20885_ must read 40; off_arm makes the swing use OFF_HAND.
        tick(level, 4);
        assertEquals(InteractionHand.OFF_HAND, player.f_20912_);
        assertEquals(40, player.m_146908_());
        assertEquals(40, player.f_20885_);
    }

    @Test
    void forceFieldAbsorbsListedDamageUntilItsHealthIsGone() {
        ServerLevel level = new ServerLevel();
        // The shield starts at max_health 120 and absorbs only damage whose type is in the
        // is_lightning tag.
        Player player = player(level, "'f': {'type': 'gravecore:forcefield', 'max_health': 120, 'regen_rate': 2, 'thorns': true, 'scoreboard': 'shield', 'damage_sources': ['#minecraft:is_lightning']" + WHILE_RIGHT_HANDED + "}");
        LivingEntity attacker = zombie(level, 0.5, 2.5);
        AbilityInstance shield = ability(player);
        tick(level, 1);
        // Lightning from the attacker is absorbed. Hurting reports false, the player keeps 20
        // health, the shield drops from 120 to 96, thorns takes the attacker from 20 to 16, and
        // the shield-block sound is the first sound played.
        assertFalse(player.m_6469_(new DamageSource(DamageTypes.key("lightning_bolt"), attacker, attacker), 4));
        assertEquals(20, player.m_21223_());
        assertEquals(96, shield.getProperty(ForceFieldAbility.HEALTH));
        assertEquals(16, attacker.m_21223_());
        assertEquals("minecraft:item.shield.block (PLAYERS)", level.sounds.get(0));
        tick(level, 1);
        // The shield score is written on a tick, so it reads 96 only after the next one.
        assertEquals(96, ScoreboardUtil.getScore(player, "shield", -1));

        // A damage type outside the list passes straight through: 20 minus 3 leaves 17.
        assertTrue(player.m_6469_(level.m_269111_().m_269333_(attacker), 3));
        assertEquals(17, player.m_21223_());
        // With the shield's health at 0, listed lightning still gets through after 20 ticks: 17
        // minus 4 leaves 13.
        shield.setUniqueProperty(ForceFieldAbility.HEALTH, 0);
        tick(level, 20);
        assertTrue(player.m_6469_(new DamageSource(DamageTypes.key("lightning_bolt"), null, null), 4));
        assertEquals(13, player.m_21223_());

        // Disabled by the left hand, the shield still regenerates: 110 becomes 113 after 6 ticks
        // and stops at max_health 120, which the score mirrors.
        player.mainArm = HumanoidArm.LEFT;
        shield.setUniqueProperty(ForceFieldAbility.HEALTH, 110);
        tick(level, 6);
        assertEquals(113, shield.getProperty(ForceFieldAbility.HEALTH));
        tick(level, 30);
        assertEquals(120, shield.getProperty(ForceFieldAbility.HEALTH));
        assertEquals(120, ScoreboardUtil.getScore(player, "shield", -1));
    }

    @Test
    void dynamicAttributeFollowsTheScoreAndIsRemovedWhenDisabled() {
        ServerLevel level = new ServerLevel();
        // The armor value follows the score divided by division_amount: 10 / 2 = 5, then 16 / 2 =
        // 8. Once the ability is disabled the modifier is gone and armor reads 0.
        Player player = player(level, "'d': {'type': 'gravecore:dynamic_attribute_modifier', 'attribute': 'minecraft:generic.armor', 'scoreboard': 'armor', 'division_amount': 2" + WHILE_RIGHT_HANDED + "}");
        ScoreboardUtil.setScore(player, "armor", 10);
        tick(level, 1);
        assertEquals(5, player.m_21133_(Attributes.f_22284_));
        ScoreboardUtil.setScore(player, "armor", 16);
        tick(level, 1);
        assertEquals(8, player.m_21133_(Attributes.f_22284_));
        player.mainArm = HumanoidArm.LEFT;
        tick(level, 1);
        assertEquals(0, player.m_21133_(Attributes.f_22284_));
    }

    @Test
    void noBurnPutsTheFireOut() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, "'n': {'type': 'gravecore:no_burn'}");
        // The test's premise is that m_20254_(5) leaves the player burning; one tick of no_burn
        // must make m_6060_ false.
        player.m_20254_(5);
        tick(level, 1);
        assertFalse(player.m_6060_());
    }

    @Test
    void setPropertyByScoreCopiesTheScoreAndResetsIt() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, "'p': {'type': 'gravecore:set_palladium_property_by_score', 'scoreboard': 'slot', 'palladium_property': 'graveomnicycle'}");
        ScoreboardUtil.setScore(player, "slot", 7);
        // Score 7 is copied into graveomnicycle and the score is reset to 0. On the next tick the
        // score is 0, and the property stays 7 rather than being overwritten.
        tick(level, 1);
        assertEquals(7, EntityPropertyHandler.getHandler(player).get().get(GraveCoreExample.OMNI_CYCLE));
        assertEquals(0, ScoreboardUtil.getScore(player, "slot", -1));
        tick(level, 1);
        assertEquals(7, EntityPropertyHandler.getHandler(player).get().get(GraveCoreExample.OMNI_CYCLE));
    }

    @Test
    void potionPunchGivesTheEffectToWhatTheHolderAttacks() {
        ServerLevel level = new ServerLevel();
        // time is given in seconds: 3 must become a 60-tick poison on whatever the player damages.
        Player player = player(level, "'p': {'type': 'gravecore:potion_punch', 'effect': 'minecraft:poison', 'time': 3}");
        LivingEntity target = zombie(level, 0.5, 2.5);
        tick(level, 1);
        target.m_6469_(level.m_269111_().m_269075_(player), 1);
        assertEquals(60, target.m_21220_().stream().filter(e -> e.m_19544_() == MobEffects.f_19614_).findFirst().orElseThrow().m_19557_());
    }

    @Test
    void screenshakeIsAddedOnceOnTheClientOnly() {
        String shake = "'s': {'type': 'gravecore:screenshake', 'intensity': 4, 'duration': 15}";
        // INSTANCES is static and shared with other tests and with main, so the check counts
        // growth from this baseline. The server pass adds nothing, and two client ticks add
        // exactly one instance, which sits at index before.
        int before = ScreenshakeHandler.INSTANCES.size();
        ServerLevel server = new ServerLevel();
        player(server, shake);
        tick(server, 2);
        assertEquals(before, ScreenshakeHandler.INSTANCES.size());
        ClientLevel client = new ClientLevel();
        player(client, shake);
        tick(client, 2);
        assertEquals(before + 1, ScreenshakeHandler.INSTANCES.size());
        ScreenshakeInstance last = ScreenshakeHandler.INSTANCES.get(before);
        assertEquals(15, last.duration);
        assertEquals(4, last.intensity);
    }

    @Test
    void explodeHurtsNearbyBlowsBlocksAndTellsPlayersInRange() {
        ServerLevel level = new ServerLevel();
        // An explosion of 3 at the player must hurt the zombie 2 blocks ahead and blow the crop at
        // (0, 0, 2), leaving m_60795_ true there, while the crop at (20, 0, 20) is left alone.
        player(level, "'e': {'type': 'gravecore:explode', 'explosion': 3}");
        LivingEntity zombie = zombie(level, 0.5, 2.5);
        ServerPlayer near = new ServerPlayer(level);
        near.m_6034_(0.5, 0, 40.5);
        level.entities.add(near);
        ServerPlayer far = new ServerPlayer(level);
        far.m_6034_(0.5, 0, 80.5);
        level.entities.add(far);
        level.m_7731_(new BlockPos(20, 0, 20), Blocks.f_50092_.m_49966_(), 3);
        tick(level, 1);
        assertTrue(zombie.m_21223_() < 20);
        assertTrue(level.m_8055_(new BlockPos(0, 0, 2)).m_60795_());
        assertFalse(level.m_8055_(new BlockPos(20, 0, 20)).m_60795_());
        // The player 40 blocks away gets an explode packet whose blown blocks include (0, 0, 2);
        // the one 80 blocks away gets no packet, so the sending range lies between those
        // distances.
        assertTrue(near.f_8906_.sent.get(0) instanceof ClientboundExplodePacket packet && packet.toBlow().contains(new BlockPos(0, 0, 2)));
        assertTrue(far.f_8906_.sent.isEmpty());
    }

    @Test
    void movementPushesEachWayAndSendsTheMotion() {
        // Expected motion at motion_scale 2 for a player facing +z and pitched 30 degrees down.
        // Right is -x. Up is the vertical tilted forward, 2 × (sin 60°, cos 60°) ≈ (1.73, 1).
        // Facing is the look itself, 2 × (-sin 30°, cos 30°) ≈ (-1, 1.73). Backward and down are
        // the negations of forward and up.
        Map<String, Vec3> expected = Map.of("forward", new Vec3(0, 0, 2), "backward", new Vec3(0, 0, -2), "right", new Vec3(-2, 0, 0),
                "left", new Vec3(2, 0, 0), "up", new Vec3(0, 1.73, 1), "down", new Vec3(0, -1.73, -1), "facing", new Vec3(0, -1, 1.73));
        expected.forEach((direction, motion) -> {
            ServerLevel level = new ServerLevel();
            ServerPlayer player = (ServerPlayer) player(level, "'m': {'type': 'gravecore:movement', 'direction': '" + direction + "', 'motion_scale': 2}");
            tick(level, 1);
            // The first packet sent must be the motion packet; the 0.01 tolerance covers 1.73
            // being a rounded 2 × cos 30°.
            assertTrue(((ClientboundSetEntityMotionPacket) player.f_8906_.sent.get(0)).motion().m_82554_(motion) < 0.01, direction);
        });
    }

    @Test
    void particleAuraSpawnsParticlesInTheConfiguredColoursOnTheClient() {
        // The hex strings are expected to parse regardless of letter case: '#12AB34' and '#abcdef'
        // become 0x12ab34 and 0xabcdef.
        String aura = "'a': {'type': 'gravecore:particle_aura', 'start_hex': '#12AB34', 'end_hex': '#abcdef', 'aura_type': 'aura column', 'particle_type': 'smoke'}";
        ClientLevel client = new ClientLevel();
        player(client, aura);
        tick(client, 2);
        // Two client ticks are expected to give 2 * 2 * 8 = 32 particles, each carrying the
        // configured start and end colours; the server level spawns none.
        assertEquals(2 * 2 * 8, client.particles.size());
        for (Object particle : client.particles) {
            assertEquals(new Color(0x12ab34), ((WorldParticleBuilder) particle).colorData.start);
            assertEquals(new Color(0xabcdef), ((WorldParticleBuilder) particle).colorData.end);
        }
        ServerLevel server = new ServerLevel();
        player(server, aura);
        tick(server, 2);
        assertTrue(server.particles.isEmpty());
    }

    @Test
    void projectileLaunchesOneOwnedSnowballAlongTheLookEachActivation() {
        ServerLevel level = new ServerLevel();
        // is_mainhand with no mainhand field still enables for this right-handed player. Three
        // ticks launch only one snowball, so it fires once per activation, not once per tick.
        Player player = player(level, "'p': {'type': 'gravecore:projectile', 'inaccuracy': 0, 'conditions': {'enabling': {'type': 'gravecore:is_mainhand'}}}");
        tick(level, 3);
        List<Projectile> snowballs = level.entities.stream().filter(Projectile.class::isInstance).map(Projectile.class::cast).toList();
        assertEquals(1, snowballs.size());
        Projectile snowball = snowballs.get(0);
        assertEquals("entity.minecraft.snowball", snowball.m_6095_().toString());
        assertSame(player, snowball.m_37282_());
        // With inaccuracy 0, the normalised snowball motion must match the player's look vector to
        // within 1e-6.
        assertTrue(snowball.m_20184_().m_82541_().m_82554_(player.m_20154_()) < 1.0E-6);
        // Disabling for one tick and enabling again counts as a new activation, so a second
        // snowball appears.
        player.mainArm = HumanoidArm.LEFT;
        tick(level, 1);
        player.mainArm = HumanoidArm.RIGHT;
        tick(level, 1);
        assertEquals(2, level.entities.stream().filter(Projectile.class::isInstance).count());
    }

    @Test
    void playerColourModifierTintsThePlayerWhileItIsDrawn() {
        ClientLevel level = new ClientLevel();
        Player tinted = player(level, "'t': {'type': 'gravecore:player_color_modifier', 'red_value': 0.1, 'green_value': 0.2, 'blue_value': 0.3, 'transparency_amount': 0.4}");
        Player plain = player(level, "'s': {'type': 'gravecore:rotate'}");
        tick(level, 1);
        // While it is drawn, the tinted player's shader colour is the configured red, green, blue
        // and transparency. After Post the colour is back to white with blending off, and a player
        // without the ability draws white.
        assertArrayEquals(new float[]{0.1F, 0.2F, 0.3F, 0.4F}, GraveCoreExample.renderPlayer(tinted));
        assertArrayEquals(new float[]{1, 1, 1, 1}, RenderSystem.getShaderColor());
        assertFalse(RenderSystem.isBlendEnabled());
        assertArrayEquals(new float[]{1, 1, 1, 1}, GraveCoreExample.renderPlayer(plain));
    }
}
