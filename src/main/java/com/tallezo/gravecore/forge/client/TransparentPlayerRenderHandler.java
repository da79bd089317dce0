package com.tallezo.gravecore.forge.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TransparentPlayerRenderHandler {

    private static final float PLAYER_ALPHA = 0.5f;

}
