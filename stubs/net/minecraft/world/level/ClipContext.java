// Stand-in for Minecraft's ClipContext: the modes of a ray trace.
package net.minecraft.world.level;

public class ClipContext {
    public enum Block {
        COLLIDER, OUTLINE, VISUAL
    }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY
    }
}
