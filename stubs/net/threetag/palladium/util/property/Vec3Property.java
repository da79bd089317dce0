// Stand-in for Palladium's Vec3Property: [x, y, z].
package net.threetag.palladium.util.property;

import net.minecraft.world.phys.Vec3;

public class Vec3Property extends PalladiumProperty<Vec3> {
    public Vec3Property(String key) {
        super(key, json -> new Vec3(json.getAsJsonArray().get(0).getAsDouble(), json.getAsJsonArray().get(1).getAsDouble(), json.getAsJsonArray().get(2).getAsDouble()));
    }
}
