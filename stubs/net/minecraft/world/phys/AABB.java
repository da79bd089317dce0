// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
    private final Vec3 min;
    private final Vec3 max;

    /**
     * The game's AABB sorts each axis, so either corner order works; this one keeps min and max as
     * given.
     */
    public AABB(Vec3 min, Vec3 max) {
        this.min = min;
        this.max = max;
    }

    public static AABB m_165882_(Vec3 center, double xSize, double ySize, double zSize) {
        Vec3 half = new Vec3(xSize / 2, ySize / 2, zSize / 2);
        return new AABB(center.m_82546_(half), center.m_82549_(half));
    }

    public boolean m_82390_(Vec3 p) {
        return p.f_82479_ >= min.f_82479_ && p.f_82479_ < max.f_82479_ && p.f_82480_ >= min.f_82480_ && p.f_82480_ < max.f_82480_
                && p.f_82481_ >= min.f_82481_ && p.f_82481_ < max.f_82481_;
    }
}
