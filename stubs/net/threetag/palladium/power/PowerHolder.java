// Stand-in for Palladium's power handling: the powers given to each entity, ticked on PalladiumCore's tick event.
package net.threetag.palladium.power;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladiumcore.event.LivingEntityEvents;

public class PowerHolder implements IPowerHolder {
    private static final Map<LivingEntity, List<PowerHolder>> HOLDERS = new WeakHashMap<>();
    private final LivingEntity entity;
    private final List<AbilityInstance> abilities;

    static {
        LivingEntityEvents.TICK.register(entity -> getHolders(entity).forEach(PowerHolder::tick));
    }

    private PowerHolder(LivingEntity entity, Power power) {
        this.entity = entity;
        this.abilities = power.abilities.stream().map(AbilityInstance::new).toList();
    }

    public static PowerHolder givePower(LivingEntity entity, Power power) {
        PowerHolder holder = new PowerHolder(entity, power);
        HOLDERS.computeIfAbsent(entity, e -> new ArrayList<>()).add(holder);
        return holder;
    }

    public static List<PowerHolder> getHolders(LivingEntity entity) {
        return HOLDERS.getOrDefault(entity, List.of());
    }

    @Override
    public LivingEntity getEntity() {
        return entity;
    }

    public List<AbilityInstance> getAbilities() {
        return abilities;
    }

    private void tick() {
        abilities.forEach(ability -> ability.tick(entity, this));
    }
}
