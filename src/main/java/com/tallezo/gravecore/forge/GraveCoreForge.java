/*
 * Forge entry point for gravecore. It first hands the mod event bus to Architectury so registers
 * for this mod id can attach to it. It then registers the Forge abilities and runs the shared
 * setup.
 */
package com.tallezo.gravecore.forge;

import com.tallezo.gravecore.GraveCore;
import com.tallezo.gravecore.forge.abilities.FCoreAbilities;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("gravecore")
public class GraveCoreForge {

    public GraveCoreForge() {
        EventBuses.registerModEventBus("gravecore", FMLJavaModLoadingContext.get().getModEventBus());
        FCoreAbilities.ABILITIES.register();
        GraveCore.init();
    }

}
