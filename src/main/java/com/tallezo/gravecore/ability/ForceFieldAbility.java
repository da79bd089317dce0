/*
 * Keeps a damage-absorbing shield as a per-instance health pool. HEALTH starts at 100 and is spent
 * by the attack handler in CoreAbilityEventHandler whenever isImmuneAgainst matches a damage
 * source; it is refilled here one point at a time while the ability is disabled. On every tick,
 * enabled or not, the current health can be copied to a scoreboard. getExampleTags only feeds the
 * help text of DAMAGE_SOURCES.
 */
package com.tallezo.gravecore.ability;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;
import net.threetag.palladium.util.property.ResourceLocationProperty;
import net.threetag.palladium.util.property.StringProperty;
import net.threetag.palladium.util.property.SyncType;
import net.threetag.palladium.util.property.TagKeyListProperty;

public class ForceFieldAbility extends Ability {
    public static final PalladiumProperty<Integer> MAXHEALTH = new IntegerProperty("max_health").configurable("sets the max health of the shield.");
    /**
     * Ticks per point of regeneration. It is used as an integer modulus, so 0 throws
     * ArithmeticException on the first disabled tick below max health.
     */
    public static final PalladiumProperty<Integer> REGEN = new IntegerProperty("regen_rate").configurable("how many ticks it takes to regenerate 1 health.");
    /**
     * Played by the event handler each time a hit is absorbed.
     */
    public static final PalladiumProperty<ResourceLocation> SOUND = new ResourceLocationProperty("sound").configurable("Sound ID that is played when a block is successful");
    public static final PalladiumProperty<String> SCOREBOARD = new StringProperty("scoreboard").configurable("optional output for shield health to a scoreboard.");
    public static final PalladiumProperty<List<TagKey<DamageType>>> DAMAGE_SOURCES = new TagKeyListProperty("damage_sources", Registries.f_268580_).configurable("Determines which damage sources have no effect on the entity based on a tag. Minecraft's builtin damage source tags: " + Arrays.toString(getExampleTags().stream().map(t -> t.f_203868_().toString()).toArray()));
    public static final PalladiumProperty<Boolean> THORNS = new BooleanProperty("thorns").configurable("Decides of the power deals damage back to the opponent");

    /**
     * Current shield health, stored per instance and not synced; it is registered as 100 whatever
     * MAXHEALTH is.
     */
    public static final PalladiumProperty<Integer> HEALTH = new IntegerProperty("Health").sync(SyncType.NONE);



    public ForceFieldAbility(){
        this.withProperty(ICON, new ItemIcon(Items.f_42469_));
        this.withProperty(SOUND, new ResourceLocation("item.shield.block"));
        this.withProperty(MAXHEALTH, 100);
        this.withProperty(SCOREBOARD, null);
        this.withProperty(REGEN, 20);
        this.withProperty(DAMAGE_SOURCES, Arrays.asList(DamageTypeTags.f_268725_, DamageTypeTags.f_268549_));
        this.withProperty(THORNS, false);
    }

    public void registerUniqueProperties(PropertyManager manager) {
        manager.register(HEALTH, 100);
    }

    @Override
    public void firstTick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
    }

    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
       // Regeneration happens only while disabled. With REGEN 20, health rises by 1 on each tick
       // where f_19797_ is a multiple of 20, so refilling from 0 to 100 takes about 2000 ticks.
       // Health at or above MAXHEALTH is not raised, and a negative value left by the event
       // handler climbs back the same way.
       if(!enabled){
           int maxHealth = entry.getProperty(MAXHEALTH);
           int health = entry.getProperty(HEALTH);
           int regen = entry.getProperty(REGEN);
           if(health < maxHealth){
               if(entity.f_19797_ % regen == 0){
                   entry.setUniqueProperty(HEALTH, health+1);
               }
           }
       }
       // The default is null, so the scoreboard write is skipped unless a name is configured; once
       // set, it is written every tick.
       if(entry.getProperty(SCOREBOARD) != null){
            ScoreboardUtil.setScore(entity, entry.getProperty(SCOREBOARD), entry.getProperty(HEALTH));
       }
    }

    /**
     * A disabled entry is never immune. Otherwise the source matches as soon as m_269533_ accepts
     * any listed tag, and an empty list matches nothing.
     */
    public static boolean isImmuneAgainst(AbilityInstance entry, DamageSource source) {
        if (!entry.isEnabled()) {
            return false;
        } else {
            for(TagKey<DamageType> tag : entry.getProperty(DAMAGE_SOURCES)) {
                if (source.m_269533_(tag)) {
                    return true;
                }
            }

            return false;
        }
    }

    public String getDocumentationDescription() {
        return "makes a forcefeild around the player that deflects damage.";
    }

    /**
     * Collects every declared field of DamageTypeTags whose static value is a TagKey, and rethrows
     * any IllegalAccessException unchecked. It runs while DAMAGE_SOURCES is initialised, so an
     * exception here stops the class from initialising.
     */
    public static List<TagKey<?>> getExampleTags() {
        List<TagKey<?>> list = new ArrayList<>();

        Field[] allFields = DamageTypeTags.class.getDeclaredFields();
        for (Field field : allFields) {
            try {
                if (field.get(null) instanceof TagKey<?> tag) {
                    list.add(tag);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return list;
    }
}
