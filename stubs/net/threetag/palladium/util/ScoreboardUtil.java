// Stand-in for Palladium's ScoreboardUtil: scores kept per entity and objective.
package net.threetag.palladium.util;

import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

public class ScoreboardUtil {
    private static final Map<Entity, Map<String, Integer>> SCORES = new WeakHashMap<>();

    public static Map<String, Integer> getScores(Entity entity) {
        return SCORES.computeIfAbsent(entity, e -> new TreeMap<>());
    }

    public static int getScore(Entity entity, String objective, int fallback) {
        return getScores(entity).getOrDefault(objective, fallback);
    }

    public static void setScore(Entity entity, String objective, int score) {
        getScores(entity).put(objective, score);
    }

    public static void addScore(Entity entity, String objective, int amount) {
        getScores(entity).merge(objective, amount, Integer::sum);
    }
}
