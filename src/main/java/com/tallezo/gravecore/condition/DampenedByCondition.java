/*
 * Holds while any other living entity near the context's living entity has at least one enabled
 * instance of a configured ability. active first takes candidates from a box around the entity's
 * position, then keeps only those inside a sphere of the configured radius. The nested Serializer
 * builds the condition from JSON properties, defaulting to gravecore:forcefield and 5.
 * getSerializer returns the serializer held in CoreConditions.DAMPEN.
 */
package com.tallezo.gravecore.condition;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.ResourceLocationProperty;

public class DampenedByCondition extends Condition {

    private final ResourceLocation ability;
    private final float radius;

    public DampenedByCondition(ResourceLocation ability, float radius) {
        this.ability = ability;
        this.radius = radius;
    }

    @Override
    public boolean active(DataContext context) {
        LivingEntity living_entity = context.getLivingEntity();
        // The ability is looked up by id on every call. A null lookup, or a context without a
        // living entity, makes the condition false.
        Ability dampener = Ability.REGISTRY.m_7745_(this.ability);

        if (living_entity == null || dampener == null) {
            return false;
        }

        // someone nearby using the ability dampens this entity's powers
        for (Entity other : living_entity.m_9236_().m_45933_(living_entity, AABB.m_165882_(living_entity.m_20182_(), radius * 2, radius * 2, radius * 2))) {
            // Vanilla AABB.ofSize takes full side lengths, so radius * 2 gives a cube reaching
            // radius in each direction. The squared-distance test then trims it to a sphere. With
            // radius 5, an entity offset by (3, 0, 4) has 25 ≤ 25 and counts, while one at (4, 4,
            // 4) lies in the cube but has 48 > 25. The queried entity itself is excluded by
            // m_45933_, so its own use of the ability never dampens it.
            if (other instanceof LivingEntity nearby
                    && nearby.m_20275_(living_entity.m_20185_(), living_entity.m_20186_(), living_entity.m_20189_()) <= radius * radius
                    && !AbilityUtil.getEnabledInstances(nearby, dampener).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return CoreConditions.DAMPEN.get();
    }

    public static class Serializer extends ConditionSerializer {

        public static final PalladiumProperty<ResourceLocation> ABILITY = new ResourceLocationProperty("ability")
                .configurable("the id of the ability that dampens this one, such as gravecore:forcefield.");
        public static final PalladiumProperty<Float> RADIUS = new FloatProperty("radius")
                .configurable("how close the one using that ability has to be.");

        public Serializer() {
            this.withProperty(ABILITY, new ResourceLocation("gravecore", "forcefield"));
            this.withProperty(RADIUS, 5F);
        }

        @Override
        public Condition make(JsonObject data) {
            // The ability id and radius come from the JSON data through the properties declared
            // above.
            return new DampenedByCondition(this.getProperty(data, ABILITY), this.getProperty(data, RADIUS));
        }

        @Override
        public String getDocumentationDescription() {
            return "checks if someone nearby is using the given ability";
        }
    }
}
