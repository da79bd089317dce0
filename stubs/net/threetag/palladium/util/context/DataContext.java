// Stand-in for Palladium's DataContext: the entity a condition is checked for.
package net.threetag.palladium.util.context;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DataContext {
    private final LivingEntity entity;

    private DataContext(LivingEntity entity) {
        this.entity = entity;
    }

    public static DataContext forEntity(LivingEntity entity) {
        return new DataContext(entity);
    }

    public Level getLevel() {
        return entity == null ? null : entity.m_9236_();
    }

    public LivingEntity getLivingEntity() {
        return entity;
    }

    public Player getPlayer() {
        return entity instanceof Player player ? player : null;
    }
}
