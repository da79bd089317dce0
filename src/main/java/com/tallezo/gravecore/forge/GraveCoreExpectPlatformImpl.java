package com.tallezo.gravecore.forge;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Forge side of the Architectury expect platform system.
 */
public class GraveCoreExpectPlatformImpl {
    /**
     * Returns the Forge config directory.
     */
    public static Path getConfigDirectory() {
        // Architectury pairs this method with its platform declaration through this class and
        // package name, so keep both unchanged.
        return FMLPaths.CONFIGDIR.get();
    }
}
