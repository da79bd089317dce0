/*
 * Launches a configured entity from its user's eyes when firstTick runs with the ability enabled.
 * The constructor sets the defaults: a snowball at velocity 1.5 with inaccuracy 1.0. firstTick
 * reads the instance's values, creates the entity through the entity-type registry, positions it,
 * and adds it to the level.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.ResourceLocationProperty;

public class ProjectileAbility extends Ability {

    public static final PalladiumProperty<ResourceLocation> ENTITY_TYPE = new ResourceLocationProperty("entity_type")
            .configurable("the id of the entity that is launched.");
    public static final PalladiumProperty<Float> VELOCITY = new FloatProperty("velocity")
            .configurable("how fast the projectile is launched.");
    public static final PalladiumProperty<Float> INACCURACY = new FloatProperty("inaccuracy")
            .configurable("how far the projectile may stray from where you look.");

    public ProjectileAbility() {
        this.withProperty(ICON, new ItemIcon(Items.f_42613_));
        this.withProperty(ENTITY_TYPE, new ResourceLocation("minecraft", "snowball"));
        this.withProperty(VELOCITY, 1.5F);
        this.withProperty(INACCURACY, 1.0F);
    }

    @Override
    public void firstTick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        // The body runs only when enabled is true and the level's client-side flag f_46443_ is
        // false, so nothing is spawned on the client side.
        if (enabled && !entity.m_9236_().f_46443_) {
            // If the id gives a null type, or the type creates no entity, the null check below
            // ends the call before anything is placed or added.
            EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(entry.getProperty(ENTITY_TYPE));
            Entity launched = type == null ? null : type.m_20615_(entity.m_9236_());
            if (launched == null) {
                return;
            }
            Vec3 eyes = entity.m_20299_(1.0F);
            launched.m_6034_(eyes.f_82479_, eyes.f_82480_, eyes.f_82481_);
            // Other entity types are still placed at the eyes and added, but they get no owner and
            // no motion.
            if (launched instanceof Projectile projectile) {
                Vec3 look = entity.m_20154_();
                projectile.m_5602_(entity);
                // Vanilla shoot normalises the direction, adds random spread scaled by inaccuracy,
                // then multiplies by velocity. For example, look (0, 0, 1) with velocity 1.5 and
                // no spread gives a motion of (0, 0, 1.5) per tick.
                projectile.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, entry.getProperty(VELOCITY), entry.getProperty(INACCURACY));
            }
            entity.m_9236_().m_7967_(launched);
        }
    }

    @Override
    public String getDocumentationDescription() {
        return "launches a projectile where you are looking.";
    }
}
