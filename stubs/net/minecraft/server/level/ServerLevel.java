// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        // This stub adds without vanilla's duplicate-UUID refusal.
        return entities.add(entity);
    }
}
