/*
 * Turns a scoreboard score into an attribute modifier. On each enabled server-side tick it reads
 * the entity's score, divides it by a configured amount, and makes sure a modifier with the
 * configured UUID carries that value and operation. The modifier is rebuilt only when the value or
 * operation has changed. Disabled ticks and lastTick both remove the modifier by UUID, so that
 * UUID is the only link between ticks.
 */
package com.tallezo.gravecore.ability;

import java.util.Comparator;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.AttributeProperty;
import net.threetag.palladium.util.property.DoubleProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;
import net.threetag.palladium.util.property.UUIDProperty;

public class DynamicAttributeAbility extends Ability {
    public static final PalladiumProperty<String> SCOREBOARD = new StringProperty("scoreboard")
            .configurable("Scoreboard Name.");
    public static final PalladiumProperty<Attribute> ATTRIBUTE = new AttributeProperty("attribute")
            .configurable("Determines which attribute should be modified. Possible attributes: " + getAttributeList());
    /**
     * Divisor for the score: a score of 50 and a value of 10 give the modifier 5.0. Because this
     * is double division, 0 gives infinity or NaN rather than an exception.
     */
    public static final PalladiumProperty<Double> AMOUNT = new DoubleProperty("division_amount")
            .configurable("The amount the scoreboard value will be divided by");
    /**
     * Passed to AttributeModifier.Operation.m_22236_, and compared each tick with the existing
     * modifier's operation.
     */
    public static final PalladiumProperty<Integer> OPERATION = new IntegerProperty("operation")
            .configurable("The operation for the giving attribute modifier (More: https://minecraft.gamepedia.com/Attribute#Operations)");
    /**
     * This field has the same simple name as java.util.UUID, so in expressions the name UUID means
     * the field; that is why the constructor spells out java.util.UUID.
     */
    public static final PalladiumProperty<UUID> UUID = new UUIDProperty("uuid")
            .configurable("Sets the unique identifier for this attribute modifier. If not specified it will generate a random one");

    public DynamicAttributeAbility() {
        this.withProperty(ICON, new ItemIcon(Items.f_42469_));
        this.withProperty(SCOREBOARD, "Score.Board");
        this.withProperty(ATTRIBUTE, Attributes.f_22284_);
        this.withProperty(AMOUNT, 1D);
        this.withProperty(OPERATION, 0);
        // A fixed default, so instances that leave uuid unset on the same attribute share one
        // modifier id.
        this.withProperty(UUID, java.util.UUID.fromString("498be4fb-af04-42f2-8948-e6ccdc0d99e1"));
    }

    /**
     * Calls lastTick on every disabled tick, so the modifier goes away as soon as the ability
     * turns off and stays removed while it is off.
     */
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        if(enabled){
            Attribute attribute = entry.getProperty(ATTRIBUTE);
            AttributeInstance instance = entity.m_21051_(attribute);
            // Nothing happens when m_21051_ gives null or when f_46443_ is set.
            if(instance != null && !entity.m_9236_().f_46443_){ // if not null and on server
                double value = ScoreboardUtil.getScore(entity, entry.getProperty(SCOREBOARD), 1)/entry.getProperty(AMOUNT);
                UUID uuid = entry.getProperty(UUID); //retrieve the UUID used for the attribute modifier

                AttributeModifier modifier = instance.m_22111_(uuid); // get the modifier instance
                // A modifier under the same UUID with a stale value or operation is removed and
                // re-created below; an exact match is left alone, so an unchanged score causes no
                // attribute update.
                if (modifier != null && (modifier.m_22218_() != value || modifier.m_22217_().m_22235_() != entry.getProperty(OPERATION))) {  //check if the uuid exists but has the wrong value or operation
                    instance.m_22120_(uuid); // remove the uuid
                    modifier = null; //set to null for readding later
                }

                if (modifier == null) { //if it doesnt exist or is null
                    // The modifier's name comes from the display name in the ability
                    // configuration.
                    modifier = new AttributeModifier(uuid, entry.getConfiguration().getDisplayName().getString(), value, AttributeModifier.Operation.m_22236_(entry.getProperty(OPERATION))); // make a new attribute modifier instance with the specified value by scoreboard
                    instance.m_22118_(modifier);                // add the modifier to the current attribute instance
                }
            }
        } else
            lastTick(entity, entry, holder, false);
    }


    /**
     * Removes the modifier with the configured UUID only when both the attribute instance and that
     * modifier exist, so repeated calls are harmless.
     */
    public void lastTick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        if(entity.m_21051_(entry.getProperty(ATTRIBUTE)) != null && entity.m_21051_(entry.getProperty(ATTRIBUTE)).m_22111_(entry.getProperty(UUID)) != null) {
            entity.m_21051_(entry.getProperty(ATTRIBUTE)).m_22120_(entry.getProperty(UUID));
        }
    }

    /**
     * Joins the ids of all keys in BuiltInRegistries.f_256951_, sorted in natural string order and
     * separated by ", ". It runs while ATTRIBUTE is initialised, so the text reflects the registry
     * as it is when the class loads.
     */
    public static String getAttributeList() {
        return BuiltInRegistries.f_256951_.m_6566_().stream().map(ResourceLocation::toString).sorted(Comparator.naturalOrder()).collect(Collectors.joining(", "));
    }

    @Override
    public String getDocumentationDescription() {
        return "Adds an attribute modifier to the entity while the ability is enabled that is entirely configurable via a scoreboard.";
    }
}
