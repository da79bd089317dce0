/*
 * A Palladium ability that pushes entities away from its user or pulls them toward it. In normal
 * mode each enabled tick applies knockback of a fixed strength. In charged mode, enabled ticks
 * only build up a scoreboard score; lastTick turns that score into a single push and then resets
 * it to 0. Both paths share the same target filtering, the optional 45-degree cone, optional crush
 * damage for targets closer than 2.5 blocks, and a motion packet sent to pushed server players.
 */
package com.tallezo.gravecore.ability;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;

public class AOEKnockbackAbility extends Ability {

	public static final PalladiumProperty<Float> KNOCKBACK = new FloatProperty("knockback")
			.configurable("the strength of the knockback.");
	public static final PalladiumProperty<Integer> RADIUS = new IntegerProperty("radius")
			.configurable("Radius in which surrounding entities will be knocked back.");
	public static final PalladiumProperty<Boolean> INVERT = new BooleanProperty("invert")
			.configurable("Invert the knockback direction");
	public static final PalladiumProperty<Boolean> CONE = new BooleanProperty("cone")
			.configurable("only knockback entities in front of you");
	public static final PalladiumProperty<Boolean> CRUSH = new BooleanProperty("crush")
			.configurable("Crush the target if they are pressed up against a wall");
	/**
	 * When true, tick only charges the score and the knockback property is ignored; the push
	 * happens in lastTick.
	 */
	public static final PalladiumProperty<Boolean> CHARGE = new BooleanProperty("is_charged")
			.configurable("decides if the ability uses knockback to define strength or charges the strength using scoreboards");
	public static final PalladiumProperty<String> SCOREBOARD = new StringProperty("scoreboard")
			.configurable("Scoreboard Name.");
	/**
	 * Holds the name of the score that caps charging; it is read only in tick.
	 */
	public static final PalladiumProperty<String> SCOREBOARD_MAX = new StringProperty("scoreboard_max")
			.configurable("Scoreboard Name.");


	public AOEKnockbackAbility() {
		//Add any default properties. Ones from the super class should be accounted for.
		this.withProperty(ICON, new ItemIcon(Items.f_42613_));
		this.withProperty(RADIUS, 10);
		this.withProperty(KNOCKBACK, 1F);
		this.withProperty(INVERT, false);
		this.withProperty(CONE, false);
		this.withProperty(CRUSH, false);
		this.withProperty(CHARGE, false);
		this.withProperty(SCOREBOARD, "Score.Board");
		this.withProperty(SCOREBOARD_MAX, "Score.Board.Max");
	}

	@Override
	public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
		//Excute the ability when enabled.
		if (enabled) {

			if (!entry.getProperty(CHARGE)) {


				// These are read fresh from the instance on every tick, so property changes take
				// effect on the next tick.
				Boolean invert = entry.getProperty(INVERT);
				Boolean cone = entry.getProperty(CONE);
				Boolean crush = entry.getProperty(CRUSH);

				// Inverting flips the sign, so the push along the target-minus-user direction
				// becomes a pull toward the user.
				float knockback = invert ? entry.getProperty(KNOCKBACK) * -1 : entry.getProperty(KNOCKBACK);
				// Doubled so the box below gets radius * 2 per axis; for example, 10 becomes 20.
				int radius = entry.getProperty(RADIUS) * 2;
				var maxdistance = 100.0;


				// The knockback pass only runs when this box, sized 100 per axis, holds at least
				// one other entity.
				List<Entity> nearby = entity.m_9236_().m_45933_(entity, AABB.m_165882_(entity.m_20182_(), maxdistance, maxdistance, maxdistance));

				if (!nearby.isEmpty()) {

					var box = AABB.m_165882_(entity.m_20182_(), radius, radius, radius);
					List<Entity> entities = entity.m_9236_().m_45933_(entity, box);

					for (Entity target : entities) {

						if (target == entity) {
							continue;
						}
						// Excluded types are matched by the type's string form, and each skip
						// happens before any motion or damage.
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

						//Calculate the direction vector from the player to the target entity
						final double dx = target.m_20185_() - entity.m_20185_();
						final double dy = target.m_20186_() - entity.m_20186_();
						final double dz = target.m_20189_() - entity.m_20189_();

						// Normalize the vector
						final double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

						// A target exactly at the user's position has no direction and is left
						// untouched, which avoids dividing by zero.
						if (distance > 0) {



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
								if (dotProduct < Math.cos(coneAngleRadians)) {
									continue; // Skip the current target entity as it's not within the specified cone angle
								}
							}

							// The horizontal scale is 0.08 and the vertical scale is 0.1. Example:
							// with knockback 1 and a target 5 blocks due east, the normal is (1,
							// 0, 0) and the motion is (0.08, 0, 0) on every enabled tick.
							double motionX = normalizeX * knockback * 0.08;
							double motionY = normalizeY * knockback * 0.1;
							double motionZ = normalizeZ * knockback * 0.08;


							// When m_20096_ holds for the target, the vertical motion is replaced
							// by a small fixed 0.01 instead of the scaled value.
							if (target.m_20096_()) {
								target.m_246865_(new Vec3(motionX, 0.01, motionZ));
							} else {
								target.m_246865_(new Vec3(motionX, motionY, motionZ));
							}




							// Crush applies only within 2.5 blocks. Damage is max(6, 8 -
							// distance): distance 1 gives 7, and distance 2.4 gives 5.6, which is
							// raised to 6. The damage source depends on whether the user is a
							// Player.
							if (distance < 2.5 && crush) {
								// Calculate the damage based on the distance from the center
								double maxDistance = 2.0;
								double damage = Math.max(6.0, 8.0 - (distance / maxDistance) * 2.0);
								target.m_6469_(entity instanceof Player player ? entity.m_9236_().m_269111_().m_269075_(player) : entity.m_269291_().m_269333_(entity), (float) damage);
							}


							// Sends a ClientboundSetEntityMotionPacket built from the target
							// through that player's f_8906_, so the pushed player's own client
							// receives the motion.
							if (target.m_6095_().toString().equals("entity.minecraft.player")
									&& target instanceof ServerPlayer player) {
								player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(target));
							}
						}
					}
				}
			}
		}

		// Charging: each enabled tick adds 2 to the score while it is below the max score, with
		// both scores read using 10 as the third getScore argument. Example: starting from 0 with
		// max 20, the score reaches 20 after ten ticks. With max 19 it stops at 20, since 18 is
		// still below 19.
		if (enabled && entry.getProperty(CHARGE)) {
			String score = entry.getProperty(SCOREBOARD);

			double scoreval = ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD), 10);

			double scorevalmax = ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD_MAX), 10);

			if (scoreval < scorevalmax) {
				ScoreboardUtil.addScore(entity, score, 2);
			}
		}

	}

	/**
	 * Runs the charged release whatever the enabled flag is, and only when is_charged is true.
	 */
	@Override
	public void lastTick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {

		if (entry.getProperty(CHARGE)) {

			Boolean invert = entry.getProperty(INVERT);
			Boolean cone = entry.getProperty(CONE);
			Boolean crush = entry.getProperty(CRUSH);

			// Strength is score / 20, scaled by 0.8 normally or by -0.4 when inverted. Example:
			// score 20 gives 0.8, or -0.4 when inverted, which pulls inward at half strength.
			float knockback = invert ? (float) ((ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD), 10)/20.0) * -1.0 * 0.4) : (float) ((ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD), 10)/20.0) * 0.8);
			int radius = entry.getProperty(RADIUS) * 2;
			var maxdistance = 100.0;

			// Unlike tick, this release happens once, so each target gets a single push scaled by
			// the score.
			List<Entity> nearby = entity.m_9236_().m_45933_(entity, AABB.m_165882_(entity.m_20182_(), maxdistance, maxdistance, maxdistance));

			if (!nearby.isEmpty()) {

				var box = AABB.m_165882_(entity.m_20182_(), radius, radius, radius);
				List<Entity> entities = entity.m_9236_().m_45933_(entity, box);

				for (Entity target : entities) {

					if (target == entity) {
						continue;
					}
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

					// Each remaining target's type string is shown to a Player user through
					// m_5661_, with true as the second argument, once per target.
					String typeName = target.m_6095_().toString();
					if (entity instanceof Player) {
						((Player) entity).m_5661_(Component.m_237113_(typeName), true);
					}

					//Calculate the direction vector from the player to the target entity
					final double dx = target.m_20185_() - entity.m_20185_();
					final double dy = target.m_20186_() - entity.m_20186_();
					final double dz = target.m_20189_() - entity.m_20189_();

					// Normalize the vector
					final double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

					// Uses the same zero-distance guard and motion math as the uncharged path in
					// tick.
					if (distance > 0) {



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
							if (dotProduct < Math.cos(coneAngleRadians)) {
								continue; // Skip the current target entity as it's not within the specified cone angle
							}
						}

						double motionX = normalizeX * knockback * 0.08;
						double motionY = normalizeY * knockback * 0.1;
						double motionZ = normalizeZ * knockback * 0.08;


						if (target.m_20096_()) {
							target.m_246865_(new Vec3(motionX, 0.01, motionZ));
						} else {
							target.m_246865_(new Vec3(motionX, motionY, motionZ));
						}




						// Crush damage uses the same formula, giving 6 to 8 for targets within 2.5
						// blocks.
						if (distance < 2.5 && crush) {
							// Calculate the damage based on the distance from the center
							double maxDistance = 2.0;
							double damage = Math.max(6.0, 8.0 - (distance / maxDistance) * 2.0);
							target.m_6469_(entity instanceof Player player ? entity.m_9236_().m_269111_().m_269075_(player) : entity.m_269291_().m_269333_(entity), (float) damage);
						}


						if (target.m_6095_().toString().equals("entity.minecraft.player")
								&& target instanceof ServerPlayer player) {
							player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(target));
						}
					}
				}
			}
			// Reset after the loop, even when no entities were found, so the next charge starts
			// from 0.
			ScoreboardUtil.setScore(entity,  entry.getProperty(SCOREBOARD), 0);


		}

	}

	//Add information on the ability used on the wiki.
	@Override
	public String getDocumentationDescription() {
		return "damages opponents within an area.";
	}
}
