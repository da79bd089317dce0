/*
 * Client-only Forge event handler that tints players who have the player colour modifier ability
 * enabled. Before a player renders, it turns on blending and sets the shader colour from the
 * ability's R, G, B and AMOUNT properties. After rendering, it restores a white, fully opaque
 * colour and turns blending off. The two handlers must stay paired so the tint does not leak into
 * later rendering.
 */
package com.tallezo.gravecore.forge.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.tallezo.gravecore.ability.PlayerColorModifierAbility;
import com.tallezo.gravecore.forge.abilities.FCoreAbilities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TransparentPlayerRenderHandler {

    private static final float PLAYER_ALPHA = 0.5f;

    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        // When several instances are enabled, each call overwrites the shader colour, so the last
        // instance returned wins.
        for (AbilityInstance entry : AbilityUtil.getEnabledInstances(event.getEntity(), FCoreAbilities.PLAYER_COLOR.get())) {
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShaderColor(entry.getProperty(PlayerColorModifierAbility.R), entry.getProperty(PlayerColorModifierAbility.G),
                    entry.getProperty(PlayerColorModifierAbility.B), entry.getProperty(PlayerColorModifierAbility.AMOUNT));
        }
    }

    @SubscribeEvent
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
        if (!AbilityUtil.getEnabledInstances(event.getEntity(), FCoreAbilities.PLAYER_COLOR.get()).isEmpty()) {
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.disableBlend();
        }
    }

}
