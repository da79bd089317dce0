/*
 * A Palladium ability that, on each enabled tick, hurts and optionally sets fire to other entities
 * near its user. tick reads the configured properties and gathers entities in a box around the
 * user. It drops excluded types such as items, frames and stands, and can keep only targets inside
 * a 45-degree cone in front of the user. It then deals damage and applies fire. The constructor's
 * defaults give radius 10, damage 1, no fire and no cone.
 */
package com.tallezo.gravecore.ability;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.ResourceLocationProperty;

public class AOEDamageAbility extends Ability {

	public static final PalladiumProperty<Float> DAMAGE = new FloatProperty("damage")
			.configurable("the amount of damage delt per tick.");
	public static final PalladiumProperty<Integer> FIRETICKS = new IntegerProperty("fire_ticks")
			.configurable("the amount of ticks targeted entities are set on fire.");
	public static final PalladiumProperty<Integer> RADIUS = new IntegerProperty("radius")
			.configurable("the range of which enemies can be damaged.");
	public static final PalladiumProperty<ResourceLocation> DAMAGE_TYPE = new ResourceLocationProperty("damage_type")
			.configurable("Damage type which is applied when an entity is hit. Uses normal player/mob attack if null/unchanged.");
	public static final PalladiumProperty<Boolean> CONE = new BooleanProperty("cone")
			.configurable("only damage entities in front of you");


	public AOEDamageAbility() {
		//Add any default properties. Ones from the super class should be accounted for.
		this.withProperty(ICON, new ItemIcon(Items.f_42613_));
		this.withProperty(RADIUS, 10);
		this.withProperty(DAMAGE, 1.0F);
		this.withProperty(FIRETICKS, 0);
		// Null here means no custom damage type, and tick then falls back to a type chosen by
		// whether the user is a Player.
		this.withProperty(DAMAGE_TYPE, null);
		this.withProperty(CONE, false);
	}

	@Override
	public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
		//Excute the ability when enabled.
		if (enabled) {
			final var dmg = entry.getProperty(DAMAGE);
			final var firetick = entry.getProperty(FIRETICKS);
			final var radius = entry.getProperty(RADIUS);
			final var cone = entry.getProperty(CONE);

			var maxdistance = 100.0;

			// A wider scan using a box sized 100 in each axis; the damage pass runs only when it
			// finds at least one other entity.
			List<Entity> nearby = entity.m_9236_().m_45933_(entity, AABB.m_165882_(entity.m_20182_(), maxdistance, maxdistance, maxdistance));

			if (!nearby.isEmpty()) {

				// The box is built around the user's position with radius * 2 for each size, so
				// radius 10 gives 20.
				var box = AABB.m_165882_(entity.m_20182_(), radius * 2, radius * 2, radius * 2);
				List<Entity> entities = entity.m_9236_().m_45933_(entity, box);

				for (Entity target : entities) {

					if (target == entity) {
						continue;
					}
					// Excluded types are matched by the entity type's string form, and skipped
					// targets get neither damage nor fire.
					if (target.m_6095_().toString().equals("entity.minecraft.item")) {
						continue;
					}
					if (target.m_6095_().toString().equals("entity.minecraft.item_frame")) {
						continue;
					}
					if (target.m_6095_().toString().equals("entity.minecraft.glow_item_frame")) {
						continue;
					}
					if (target.m_6095_().toString().equals("entity.minecraft.armor_stand")) {
						continue;
					}
					if (target.m_6095_().toString().equals("entity.palladium.suit_stand")) {
						continue;
					}
					final double dx = target.m_20185_() - entity.m_20185_();
					final double dy = target.m_20186_() - entity.m_20186_();
					final double dz = target.m_20189_() - entity.m_20189_();

					// Normalize the vector
					final double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

					// The cone test sits inside this branch, so with damage 0 or less there is no
					// cone filtering and any fire reaches every target in the box.
					if (dmg > 0) {

						double normalizeX = dx / distance;
						double normalizeY = dy / distance;
						double normalizeZ = dz / distance;

						if (cone) {
							// Get the look vector of the entity
							Vec3 lookVec = entity.m_20154_().m_82541_();

							// Calculate the dot product between the direction vector and the look vector
							double dotProduct = normalizeX * lookVec.f_82479_ + normalizeY * lookVec.f_82480_ + normalizeZ * lookVec.f_82481_;

							double coneAngleDegrees = 45.0;

							// Check if the direction vector lies within the cone angle
							double coneAngleRadians = Math.toRadians(coneAngleDegrees);
							// cos(45 degrees) is about 0.707. A target straight ahead gives a dot
							// product of 1 and is kept. One at 90 degrees gives 0 and is skipped,
							// which means it loses its fire too.
							if (dotProduct < Math.cos(coneAngleRadians)) {
								continue; // Skip the current target entity as it's not within the specified cone angle
							}
						}

						DamageSources dmgSources = entity.m_9236_().m_269111_();

						ResourceLocation customType = entry.getProperty(DAMAGE_TYPE);
						// A custom type is used when set. Otherwise Players and non-Players each
						// use their own built-in type. The user is passed as both entity
						// arguments.
						DamageSource damageSrc = dmgSources.m_268998_(customType != null
								? ResourceKey.m_135785_(Registries.f_268580_, customType)
								: entity instanceof Player
								? DamageTypes.f_268464_
								: DamageTypes.f_268566_, entity, entity);
						target.m_6469_(damageSrc, dmg);

					}

					// Fire is applied separately from damage, so fire_ticks above 0 with damage 0
					// sets targets on fire without hurting them.
					if (firetick > 0) {
						target.m_20254_(firetick);
					}
				}
			}

		}
	}

	//Add information on the ability used on the wiki.
	@Override
	public String getDocumentationDescription() {
		return "damages opponents within an area.";
	}
}
