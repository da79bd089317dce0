/*
 * Palladium ability that, while enabled and when the entity's world passes the check in tick,
 * reads its configured colours, shape, particle kind, count, size and visibility on every tick. It
 * passes these to the lodestone aura particle helpers at the entity's position. Visibility is
 * turned into transparency as 1 minus visibility, so the default 0.9 becomes about 0.1. The
 * constructor sets defaults that configuration can override, and the shape string picks which
 * helpers run.
 */
package com.tallezo.gravecore.forge.abilities;

import com.tallezo.gravecore.forge.compat.lodestone.AuraParticles;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;

public class ParticleAuraAbility extends Ability {

    public static final PalladiumProperty<Integer> COUNT = new IntegerProperty("count").configurable("controls the amount of particles that are summoned");
    public static final PalladiumProperty<String> HEX1 = new StringProperty("start_hex").configurable("controls the main colour of the particle");
    public static final PalladiumProperty<String> HEX2 = new StringProperty("end_hex").configurable("controls what the particle will fade into at the end of its lifetime");
    public static final PalladiumProperty<String> TYPE = new StringProperty("aura_type").configurable("[ aura, wave, column, scream, inner_aura ]. pick the type of particle aura you want.");
    public static final PalladiumProperty<String> PTYPE = new StringProperty("particle_type").configurable("[ smoke, sparkle, wisp, spark, star, twinkle ]. pick particle you want.");
    public static final PalladiumProperty<Float> SIZE = new FloatProperty("particle_size").configurable("controls how large the particles are");
    public static final PalladiumProperty<Float> OPACITY = new FloatProperty("visibility").configurable("controls how visible the particles are");


    /**
     * The defaults are 8 particles, an aura of smoke, and size and visibility of 0.9. The start
     * and end colours are both #ff17c6, so the particles do not fade to another colour.
     */
    public ParticleAuraAbility() {
        this.withProperty(ICON, new ItemIcon(Items.f_151049_));
        this.withProperty(COUNT, 8);
        this.withProperty(HEX1, "#ff17c6");
        this.withProperty(HEX2, "#ff17c6");
        this.withProperty(TYPE, "aura");
        this.withProperty(PTYPE, "smoke");
        this.withProperty(SIZE, 0.9F);
        this.withProperty(OPACITY, 0.9F);
    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        // Nothing is spawned while disabled; while enabled, count is passed unchanged to each
        // chosen helper on every tick.
        if (enabled) {
            if (entity.m_9236_().m_5776_()) {
                // Hex colours are lowercased, so input such as #FF17C6 behaves like the default.
                // The shape and particle type strings are passed as written, so shape matching is
                // case-sensitive.
                String startHex = entry.getProperty(HEX1).toLowerCase();
                String endHex = entry.getProperty(HEX2).toLowerCase();
                String type = entry.getProperty(TYPE);
                String ptype = entry.getProperty(PTYPE);
                Integer count = entry.getProperty(COUNT);
                Float size = entry.getProperty(SIZE);
                // visibility is inverted into the transparency the particles expect
                Float transparency = -entry.getProperty(OPACITY) + 1;

                // Each shape check is a substring test, so one type string can name several
                // shapes; for example, "wave column" spawns both. "inner_aura" is removed before
                // testing for "aura", so "inner_aura" alone gives only the inner stars, while
                // "aura inner_aura" gives both.
                if (type.replace("inner_aura", "").contains("aura")) {
                    AuraParticles.spawnAura(entity.m_9236_(), entity.m_20182_(), startHex, endHex, count, ptype, size, transparency);
                }
                if (type.contains("wave")) {
                    AuraParticles.spawnShockwaveRing(entity.m_9236_(), entity.m_20182_(), startHex, endHex, count, ptype, size, transparency);
                }
                if (type.contains("column")) {
                    AuraParticles.spawnColumn(entity.m_9236_(), entity.m_20182_(), startHex, endHex, count, ptype, size, transparency);
                }
                if (type.contains("scream")) {
                    // The scream ring is the only helper that also receives the entity itself, not
                    // just its world and position.
                    AuraParticles.spawnScreamRing(entity, entity.m_9236_(), entity.m_20182_(), startHex, endHex, count, ptype, size, transparency);
                }
                if (type.contains("inner_aura")) {
                    AuraParticles.spawnInnerStars(entity.m_9236_(), entity.m_20182_(), startHex, endHex, count, ptype, size, transparency);
                }
            }
        }
    }

    /**
     * Returned as the ability's description for documentation output.
     */
    @Override
    public String getDocumentationDescription() {
        return "summons some fancy new particles via lodestone.";
    }
}
