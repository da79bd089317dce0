// Stand-in for Palladium's PlayerUtil: a sound played to all is recorded in the level.
package net.threetag.palladium.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class PlayerUtil {
    public static void playSoundToAll(Level level, double x, double y, double z, double range, ResourceLocation sound, SoundSource source, float volume, float pitch) {
        level.sounds.add(sound + " (" + source + ")");
    }
}
