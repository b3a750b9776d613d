/*
 * Runs the launcher's data mode once into a temp directory and checks the generated JSON: language
 * files, tags, recipes, loot tables, data maps, models, blockstates and worldgen. has matches raw
 * substrings of each file's compact JSON, so expected text must follow Gson's serialisation with
 * no spaces. Other tests build their own DataGenerator to show that a repeated language key or
 * recipe id stops the run. A second data run must produce identical files.
 */
package com.zalvaria.newbiomesmc.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.TestWorld;
import com.zalvaria.newbiomesmc.worldgen.ModBiomes;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launch;

class DataRunTest {
    @TempDir
    static Path out;

    /** The launcher's data mode, in a JVM booted as a client first (as the other tests boot it). */
    @BeforeAll
    static void run() throws Exception {
        TestWorld.level();
        Launch.main(new String[] {"data", out.toString()});
    }

    static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    static void has(String path, String... texts) throws IOException {
        // Parsing and reserialising means the file's own formatting does not affect the match.
        String json = read(path).toString();
        for (String text : texts) assertTrue(json.contains(text), path + " lacks " + text);
    }

    @Test
    void writesEachProvidersFiles() throws IOException {
        has("assets/new_biomes_mc/lang/en_us.json", "\"block.new_biomes_mc.spicy_log\":\"Spicy Log\"");
        has("assets/new_biomes_mc/lang/es_es.json", "\"block.new_biomes_mc.spicy_log\":\"Tronco picante\"");

        has("data/minecraft/tags/block/logs_that_burn.json", "\"#new_biomes_mc:spicy_logs\"");
        has("data/new_biomes_mc/tags/item/cobalt_logs.json", "{\"values\":[\"new_biomes_mc:cobalt_log\",\"new_biomes_mc:cobalt_wood\","
                + "\"new_biomes_mc:stripped_cobalt_log\",\"new_biomes_mc:stripped_cobalt_wood\"]}");
        has("data/minecraft/tags/point_of_interest_type/acquirable_job_site.json", "[\"new_biomes_mc:jeweler\"]");
        has("data/minecraft/tags/worldgen/biome/is_forest.json", "\"new_biomes_mc:mint_grove\"");

        // Legacy ids, the <set>_<kind> fallback, ids named after the result, smithing transforms.
        String recipe = "data/new_biomes_mc/recipe/";
        has(recipe + "cbr_1.json", "\"id\":\"new_biomes_mc:cobalt_planks\"");
        has(recipe + "magic_button.json", "\"id\":\"new_biomes_mc:magic_button\"");
        has(recipe + "ruby_sword.json", "\"id\":\"new_biomes_mc:ruby_sword\"");
        // rd_1 upgrades a netherite helmet with the ruby armour helmet into the bloody helmet.
        has(recipe + "rd_1.json", "smithing_transform", "\"base\":{\"item\":\"minecraft:netherite_helmet\"}",
                "\"addition\":{\"item\":\"new_biomes_mc:ruby_armor_helmet\"}", "\"id\":\"new_biomes_mc:bloody_helmet\"");
        has(recipe + "re_1.json", "\"id\":\"new_biomes_mc:bloody_sword\"");
        has(recipe + "er_1.json", "\"id\":\"new_biomes_mc:end_charge_bloody_helmet\"");

        has("data/new_biomes_mc/loot_table/blocks/spicy_leaves.json", "new_biomes_mc:spicy_sapling");
        has("data/new_biomes_mc/loot_table/entities/crystal_fox.json", "new_biomes_mc:frost_shard");
        has("data/neoforge/data_maps/item/compostables.json", "\"new_biomes_mc:spicy_leaves\":{\"chance\":0.3}",
                "\"new_biomes_mc:honey_bread\":{\"chance\":0.85}");

        String assets = "assets/new_biomes_mc/";
        has(assets + "blockstates/spicy_log.json", "\"axis=x\"", "\"axis=y\"", "\"axis=z\"");
        has(assets + "models/block/jalapeno_seed_2.json", "\"parent\":\"minecraft:block/cross\"");
        // Each of the four ages maps to its own stage model, and each of those model files must
        // exist.
        for (int age = 0; age < 4; age++) {
            has(assets + "blockstates/frostberry_bush.json", "\"age=" + age + "\":{\"model\":\"new_biomes_mc:block/frostberry_bush_stage" + age);
            assertTrue(Files.exists(out.resolve(assets + "models/block/frostberry_bush_stage" + age + ".json")));
        }
        has(assets + "models/item/ruby_sword.json", "\"parent\":\"minecraft:item/handheld\"");

        String worldgen = "data/new_biomes_mc/worldgen/";
        // Every biome in ModBiomes.ALL must have its own file under worldgen/biome.
        for (var biome : ModBiomes.ALL) assertTrue(Files.exists(out.resolve(worldgen + "biome/" + biome.location().getPath() + ".json")));
        has(worldgen + "placed_feature/honey_tree.json", "\"feature\":\"new_biomes_mc:honey_tree\"");
        has(worldgen + "configured_feature/honey_tree.json", "\"feature\":{\"name\":\"tree\"}");
    }

    @Test
    void everyLanguageKeyInBothLocales() throws IOException {
        JsonObject en = read("assets/new_biomes_mc/lang/en_us.json"), es = read("assets/new_biomes_mc/lang/es_es.json");
        // Both locales must define exactly the same set of keys.
        assertEquals(en.keySet(), es.keySet());
        // Fixed keys that no registry yields, then one per biome and one per mod entry in blocks,
        // items, entity types and mob effects.
        List<String> keys = new ArrayList<>(List.of("tooltip.new_biomes_mc.jalapeno", "tooltip.new_biomes_mc.frost_shard",
                "advancements.new_frontiers.title", "advancements.bloodie_armor_advancement.descr"));
        for (var biome : ModBiomes.ALL) keys.add("biome.new_biomes_mc." + biome.location().getPath());
        keys(keys, BuiltInRegistries.BLOCK, Block::getDescriptionId);
        // Block items use their block's key, so a block and its item share one translation.
        keys(keys, BuiltInRegistries.ITEM, i -> i instanceof BlockItem b ? b.getBlock().getDescriptionId() : i.getDescriptionId());
        keys(keys, BuiltInRegistries.ENTITY_TYPE, EntityType::getDescriptionId);
        keys(keys, BuiltInRegistries.MOB_EFFECT, MobEffect::getDescriptionId);
        // The size floor stops an empty key list from passing the loop below trivially.
        assertTrue(keys.size() > 150);
        for (String key : keys) assertTrue(en.has(key), key);
    }

    static <T> void keys(List<String> keys, Registry<T> registry, Function<T, String> key) {
        for (var e : registry.entrySet()) {
            // Only entries in this mod's namespace are collected; vanilla entries are ignored.
            if (e.getKey().location().getNamespace().equals(NewBiomesMC.MOD_ID)) keys.add(key.apply(e.getValue()));
        }
    }

    @Test
    void duplicateKeyOrRecipeIdStopsTheRun(@TempDir Path dir) {
        DataGenerator lang = new DataGenerator(dir);
        // The subclass adds a key the base provider already adds; the run must throw a message
        // naming that key.
        lang.addProvider(true, new ModLanguageProvider(lang.getPackOutput(), "en_us") {
            @Override
            protected void addTranslations() {
                super.addTranslations();
                add("biome.new_biomes_mc.mint_grove", "Again");
            }
        });
        assertTrue(assertThrows(IllegalStateException.class, lang::run).getMessage().contains("biome.new_biomes_mc.mint_grove"));

        DataGenerator recipes = new DataGenerator(dir);
        // Saves a second recipe under the id honey_bread, which the base provider already uses;
        // the run must fail naming it.
        recipes.addProvider(true, new ModRecipeProvider(recipes.getPackOutput(), null) {
            @Override
            protected void buildRecipes(RecipeOutput o) {
                super.buildRecipes(o);
                ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, Items.BREAD).requires(Items.HONEY_BOTTLE)
                        .save(o, NewBiomesMC.id("honey_bread"));
            }
        });
        assertTrue(assertThrows(IllegalStateException.class, recipes::run).getMessage().contains("new_biomes_mc:honey_bread"));
    }

    @Test
    void twoRunsGiveTheSameFiles(@TempDir Path again) throws Exception {
        // A second data run into a fresh directory must give the same files with the same text.
        Launch.main(new String[] {"data", again.toString()});
        assertEquals(tree(out), tree(again));
    }

    /** Each file's relative path to its bytes as text. */
    static Map<String, String> tree(Path root) throws IOException {
        // A TreeMap keeps paths sorted, so a failure lists files in a fixed order.
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path p : walk.filter(Files::isRegularFile).toList()) files.put(root.relativize(p).toString(), Files.readString(p));
        }
        // Requiring over 500 files stops two empty or near-empty runs from comparing equal.
        assertTrue(files.size() > 500);
        return files;
    }
}
