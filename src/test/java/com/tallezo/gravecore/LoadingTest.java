/*
 * Checks what loading gravecore registers and that resources back each entry. It compares the
 * exact gravecore id sets in each registry, then requires language keys, blockstates, models,
 * textures and loot tables for every registered entry. Finally it checks that the
 * configured-feature JSON files agree with what CoreConfiguredFeatures.bootstrap builds.
 */
package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tallezo.gravecore.world.CoreConfiguredFeatures;

import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.Ability;
import org.junit.jupiter.api.Test;

class LoadingTest extends GraveCoreTestBase {
    private static Set<String> ids(Registry<?> registry) {
        // Keeps only the paths of ids in the gravecore namespace, so entries from other mods never
        // affect the compared sets.
        return registry.m_6566_().stream().filter(id -> id.namespace().equals("gravecore")).map(ResourceLocation::path).collect(Collectors.toSet());
    }

    private static JsonObject json(String path) {
        var in = LoadingTest.class.getClassLoader().getResourceAsStream(path);
        // A missing resource fails here with its path as the message, before any parsing.
        assertNotNull(in, path);
        return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
    }

    private static void assertTextureExists(String texture) {
        ResourceLocation id = new ResourceLocation(texture);
        // Maps an id such as gravecore:block/palladium_ore to
        // assets/gravecore/textures/block/palladium_ore.png on the classpath.
        assertNotNull(LoadingTest.class.getClassLoader().getResource("assets/" + id.namespace() + "/textures/" + id.path() + ".png"), texture);
    }

    @Test
    void loadingTheModRegistersEveryId() {
        // Exact sets, so registering or dropping an id without updating them fails; the 16
        // abilities and 5 conditions are the ones the other test classes exercise.
        assertEquals(Set.of("screenshake", "potion_punch", "bonemeal", "swing_hand", "rotate", "forcefield", "projectile", "dynamic_attribute_modifier",
                "no_burn", "set_palladium_property_by_score", "aoe_damage", "aoe_knockback", "explode", "movement", "particle_aura", "player_color_modifier"), ids(Ability.REGISTRY));
        assertEquals(Set.of("is_player", "is_mainhand", "has_uuid", "has_effect", "dampened_by"), ids(ConditionSerializer.REGISTRY));
        assertEquals(Set.of("fall_resistance"), ids(BuiltInRegistries.f_256951_));
        assertEquals(Set.of("burning"), ids(BuiltInRegistries.f_256974_));
        assertEquals(Set.of("gravecore", "herotime", "quirkodyssey"), ids(BuiltInRegistries.registry(Registries.f_256836_)));
        Set<String> blocks = Set.of("palladium_ore", "palladium_block", "raw_palladium_block", "deepslate_titanium_ore");
        assertEquals(blocks, ids(BuiltInRegistries.registry(Registries.f_256747_)));
        // Each block also has an item with the same id, so the item set is the four block ids plus
        // four others.
        Set<String> items = new java.util.HashSet<>(blocks);
        items.addAll(List.of("palladium_ingot", "palladium_nugget", "raw_palladium", "chocolate_ant"));
        assertEquals(items, ids(BuiltInRegistries.registry(Registries.f_256913_)));
    }

    @Test
    void everyRegisteredEntryHasItsNameModelsAndLootTable() {
        JsonObject lang = json("assets/gravecore/lang/en_us.json");
        for (String block : ids(BuiltInRegistries.registry(Registries.f_256747_))) {
            assertTrue(lang.has("block.gravecore." + block), block);
            // Each blockstate needs one variant, keyed by the empty string, that points at the
            // block model of the same name. Every texture that model lists must exist, and the
            // first entry of the first loot pool must name the block itself.
            assertEquals("gravecore:block/" + block, json("assets/gravecore/blockstates/" + block + ".json").getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
            json("assets/gravecore/models/block/" + block + ".json").getAsJsonObject("textures").entrySet().forEach(e -> assertTextureExists(e.getValue().getAsString()));
            assertEquals("gravecore:" + block, json("data/gravecore/loot_tables/blocks/" + block + ".json").getAsJsonArray("pools").get(0).getAsJsonObject()
                    .getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        }
        var itemRegistry = BuiltInRegistries.registry(Registries.f_256913_);
        for (String item : ids(itemRegistry)) {
            // Block items take their language key from the block prefix and must use the block
            // model as parent; other items need a layer0 texture.
            boolean blockItem = itemRegistry.m_7745_(new ResourceLocation("gravecore", item)) instanceof BlockItem;
            assertTrue(lang.has((blockItem ? "block" : "item") + ".gravecore." + item), item);
            JsonObject model = json("assets/gravecore/models/item/" + item + ".json");
            if (blockItem) {
                assertEquals("gravecore:block/" + item, model.get("parent").getAsString());
            } else {
                assertTextureExists(model.getAsJsonObject("textures").get("layer0").getAsString());
            }
        }
        for (String painting : ids(BuiltInRegistries.registry(Registries.f_256836_))) {
            assertTrue(lang.has("painting.gravecore." + painting + ".title") && lang.has("painting.gravecore." + painting + ".author"), painting);
            assertTextureExists("gravecore:painting/" + painting);
        }
        assertTrue(lang.has("effect.gravecore.burning"));
        // Every gravecore attribute needs a language entry under the key its m_22087_ returns.
        BuiltInRegistries.f_256951_.m_6566_().stream().filter(id -> id.namespace().equals("gravecore"))
                .forEach(id -> assertTrue(lang.has(BuiltInRegistries.f_256951_.m_7745_(id).m_22087_()), id.toString()));
    }

    @Test
    void configuredFeatureFilesMatchTheBootstrap() {
        Map<ResourceKey<ConfiguredFeature<?, ?>>, ConfiguredFeature<?, ?>> features = new LinkedHashMap<>();
        // bootstrap is handed the map's put as its register callback, collecting keys and features
        // in insertion order; exactly two are expected.
        CoreConfiguredFeatures.bootstrap(features::put);
        assertEquals(2, features.size());
        features.forEach((key, feature) -> {
            JsonObject file = json("data/gravecore/worldgen/configured_feature/" + key.location().path() + ".json");
            assertEquals("gravecore", key.location().namespace());
            assertEquals("minecraft:ore", file.get("type").getAsString());
            OreConfiguration config = (OreConfiguration) feature.f_65378_();
            assertEquals(config.f_67839_, file.getAsJsonObject("config").get("size").getAsInt());
            List<JsonElement> targets = file.getAsJsonObject("config").getAsJsonArray("targets").asList();
            assertEquals(config.f_161005_.size(), targets.size());
            // Targets are compared by position: the i-th rule's tag and the i-th state's block id
            // must match the i-th target in the file.
            for (int i = 0; i < targets.size(); i++) {
                JsonObject target = targets.get(i).getAsJsonObject();
                assertEquals(((TagMatchTest) config.f_161005_.get(i).f_161032_).tag.f_203868_().toString(), target.getAsJsonObject("target").get("tag").getAsString());
                assertEquals(BuiltInRegistries.registry(Registries.f_256747_).m_7981_(config.f_161005_.get(i).f_161033_.m_60734_()).toString(),
                        target.getAsJsonObject("state").get("Name").getAsString());
            }
        });
    }
}
