// Stand-in for PalladiumCore's Platform.
package net.threetag.palladiumcore.util;

import net.minecraftforge.fml.ModList;

public class Platform {
    public static boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }
}
