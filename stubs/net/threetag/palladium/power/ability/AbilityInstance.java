// Stand-in for Palladium's AbilityInstance: one entity's ability, with its unique properties and state.
package net.threetag.palladium.power.ability;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public class AbilityInstance {
    private final AbilityConfiguration configuration;
    private final PropertyManager uniqueProperties = new PropertyManager();
    private boolean enabled;

    public AbilityInstance(AbilityConfiguration configuration) {
        this.configuration = configuration;
        configuration.getAbility().registerUniqueProperties(uniqueProperties);
    }

    public AbilityConfiguration getConfiguration() {
        return configuration;
    }

    public <T> T getProperty(PalladiumProperty<T> property) {
        return uniqueProperties.isRegistered(property) ? uniqueProperties.get(property) : configuration.propertyManager.get(property);
    }

    public <T> void setUniqueProperty(PalladiumProperty<T> property, T value) {
        uniqueProperties.set(property, value);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** One tick: the conditions are evaluated, then firstTick or lastTick on a change, then tick while unlocked. */
    public void tick(LivingEntity entity, IPowerHolder holder) {
        DataContext context = DataContext.forEntity(entity);
        boolean unlocked = configuration.unlockingConditions.stream().allMatch(condition -> condition.active(context));
        boolean nowEnabled = unlocked && configuration.enablingConditions.stream().allMatch(condition -> condition.active(context));
        Ability ability = configuration.getAbility();
        if (nowEnabled != enabled) {
            enabled = nowEnabled;
            if (enabled) {
                ability.firstTick(entity, this, holder, true);
            } else {
                ability.lastTick(entity, this, holder, false);
            }
        }
        if (unlocked) {
            ability.tick(entity, this, holder, enabled);
        }
    }
}
