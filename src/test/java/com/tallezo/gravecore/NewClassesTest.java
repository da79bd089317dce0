package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.threetag.palladium.power.PowerHolder;
import org.junit.jupiter.api.Test;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;

class NewClassesTest extends GraveCoreTestBase {
    @Test
    void particleAuraSpawnsParticlesInTheConfiguredColoursOnTheClient() {
        String aura = "'a': {'type': 'gravecore:particle_aura', 'start_hex': '#12AB34', 'end_hex': '#abcdef', 'aura_type': 'aura column', 'particle_type': 'smoke'}";
        ClientLevel client = new ClientLevel();
        player(client, aura);
        tick(client, 2);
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
        Player player = player(level, "'p': {'type': 'gravecore:projectile', 'inaccuracy': 0, 'conditions': {'enabling': {'type': 'gravecore:is_mainhand'}}}");
        tick(level, 3);
        List<Projectile> snowballs = level.entities.stream().filter(Projectile.class::isInstance).map(Projectile.class::cast).toList();
        assertEquals(1, snowballs.size());
        Projectile snowball = snowballs.get(0);
        assertEquals("entity.minecraft.snowball", snowball.m_6095_().toString());
        assertSame(player, snowball.m_37282_());
        assertTrue(snowball.m_20184_().m_82541_().m_82554_(player.m_20154_()) < 1.0E-6);
        player.mainArm = HumanoidArm.LEFT;
        tick(level, 1);
        player.mainArm = HumanoidArm.RIGHT;
        tick(level, 1);
        assertEquals(2, level.entities.stream().filter(Projectile.class::isInstance).count());
    }

    @Test
    void hasEffectEnablesOnlyWhileTheEffectLasts() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, "'r': {'type': 'gravecore:rotate', 'spin_speed': 10, 'conditions': {'enabling': {'type': 'gravecore:has_effect', 'effect': 'minecraft:poison'}}}");
        tick(level, 2);
        assertEquals(0, player.m_146908_());
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 3));
        tick(level, 10);
        assertEquals(30, player.m_146908_());
    }

    @Test
    void dampenedByEnablesOnlyWhileSomeoneNearbyUsesTheAbility() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, "'r': {'type': 'gravecore:rotate', 'spin_speed': 10, 'conditions': {'enabling': {'type': 'gravecore:dampened_by', 'ability': 'gravecore:no_burn', 'radius': 5}}}");
        LivingEntity dampener = zombie(level, 0.5, 3.5);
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
}
