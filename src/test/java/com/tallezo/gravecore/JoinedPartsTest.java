package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.tallezo.gravecore.effect.CoreEffects;
import host.GraveCoreExample;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.SplashManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class JoinedPartsTest extends GraveCoreTestBase {
    @Test
    void playerColourModifierTintsThePlayerWhileItIsDrawn() {
        ClientLevel level = new ClientLevel();
        Player tinted = player(level, "'t': {'type': 'gravecore:player_color_modifier', 'red_value': 0.1, 'green_value': 0.2, 'blue_value': 0.3, 'transparency_amount': 0.4}");
        Player plain = player(level, "'s': {'type': 'gravecore:rotate'}");
        tick(level, 1);
        assertArrayEquals(new float[]{0.1F, 0.2F, 0.3F, 0.4F}, GraveCoreExample.renderPlayer(tinted));
        assertArrayEquals(new float[]{1, 1, 1, 1}, RenderSystem.getShaderColor());
        assertFalse(RenderSystem.isBlendEnabled());
        assertArrayEquals(new float[]{1, 1, 1, 1}, GraveCoreExample.renderPlayer(plain));
    }

    @Test
    void splashComesFromSplashTextUtilWhenItGivesOne() {
        List<String> vanilla = List.of("vanilla one", "vanilla two");
        SplashManager manager = new SplashManager(vanilla);
        List<String> overrides = new ArrayList<>();
        int fromVanilla = 0;
        for (int i = 0; i < 3000; i++) {
            String splash = manager.m_280369_().splash();
            if (vanilla.contains(splash)) fromVanilla++;
            else overrides.add(splash);
        }
        assertFalse(overrides.isEmpty());
        boolean birthday = overrides.get(0).startsWith("Happy Birthday");
        overrides.forEach(splash -> assertTrue(splash.contains(birthday ? "Happy Birthday" : "anything but"), splash));
        assertEquals(birthday, fromVanilla == 0);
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
        tick(level, 25);
        assertTrue(zombie.m_6060_());
        assertEquals(17, zombie.m_21223_());
        for (LivingEntity spared : List.of(blaze, wet)) {
            assertFalse(spared.m_6060_());
            assertEquals(20, spared.m_21223_());
        }
    }
}
