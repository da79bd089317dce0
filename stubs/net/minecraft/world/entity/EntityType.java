// Stand-in for Minecraft's EntityType: an id, fire immunity and a factory.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = register("player", false, Player::new);
    public static final EntityType<LivingEntity> ZOMBIE = register("zombie", false, LivingEntity::new);
    public static final EntityType<LivingEntity> BLAZE = register("blaze", true, LivingEntity::new);
    public static final EntityType<Entity> ITEM = register("item", false, Entity::new);
    public static final EntityType<Projectile> SNOWBALL = register("snowball", false, Projectile::new);

    private final String descriptionId;
    private final boolean fireImmune;
    private final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(String descriptionId, boolean fireImmune, BiFunction<EntityType<T>, Level, T> factory) {
        this.descriptionId = descriptionId;
        this.fireImmune = fireImmune;
        this.factory = factory;
    }

    private static <T extends Entity> EntityType<T> register(String id, boolean fireImmune, BiFunction<EntityType<T>, Level, T> factory) {
        return BuiltInRegistries.f_256780_.register(new ResourceLocation(id), new EntityType<>("entity.minecraft." + id, fireImmune, factory));
    }

    /**
     * This always builds the entity, while the game gives null when the type's feature flags are
     * off in the level.
     */
    public T m_20615_(Level level) {
        return factory.apply(this, level);
    }

    public boolean m_20672_() {
        return fireImmune;
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
