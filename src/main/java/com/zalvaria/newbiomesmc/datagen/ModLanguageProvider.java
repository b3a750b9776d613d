/*
 * Builds one language file per locale by collecting every translation key this mod needs: wood-set
 * names composed from templates, fixed block, item, entity and mob-effect names, biome names,
 * sound subtitles, tooltips and advancement text. The constructor fixes the es flag once, and
 * every entry then passes through a small helper (tr, block, item, tip, biome) or a direct add
 * call that picks the Spanish or English string from that flag. The mod id and locale given to the
 * superclass decide which lang file the collected pairs are written to. Wood-set naming depends on
 * the WOOD table holding an entry for every name in ModBlocks.WOOD_SETS.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModEffects;
import com.zalvaria.newbiomesmc.registry.ModEntities;
import com.zalvaria.newbiomesmc.registry.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.LanguageProvider;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Translations for blocks, items, entities, mob effects, biomes, sound subtitles,
 * tooltips and advancements. Spanish values are used when the locale starts with
 * {@code "es"}, English values otherwise.
 */
public class ModLanguageProvider extends LanguageProvider {

    /** True when generating a Spanish locale. */
    private final boolean es;

    /**
     * One instance is made per locale, and each run writes exactly one language. For example,
     * "es_es" or "es_mx" sets es to true, while "en_us" sets it to false.
     */
    public ModLanguageProvider(PackOutput output, String locale) {
        super(output, "new_biomes_mc", locale);
        // The check is a plain, case-sensitive prefix test. Any locale that does not start with
        // lowercase "es" falls back to the English strings, including locales such as "fr_fr".
        this.es = locale.startsWith("es");
    }

    /** Adjective forms for a wood-set's flavour word in each target language. */
    private record Adj(String en, String ms, String fs, String mp, String fp) { }

    /**
     * Keyed by WoodSet.name. Each Spanish field is chosen to agree with the noun that a template
     * puts before it. For example, for "magic", "Madera " takes fs and gives "Madera mágica", and
     * "Tablones " takes mp and gives "Tablones mágicos". Map.of builds an immutable map, and it
     * fails at class load if two keys repeat.
     */
    private static final Map<String, Adj> WOOD = Map.of(
            "spicy", new Adj("Spicy", "picante", "picante", "picantes", "picantes"),
            "magic", new Adj("Magic", "mágico", "mágica", "mágicos", "mágicas"),
            "cobalt", new Adj("Cobalt", "de cobalto", "de cobalto", "de cobalto", "de cobalto"),
            "sad", new Adj("Sad", "triste", "triste", "tristes", "tristes"),
            "cursed", new Adj("Cursed", "maldito", "maldita", "malditos", "malditas")
    );

    /**
     * Called once by the superclass during data generation, and every add call lands in a single
     * key-to-text map. LanguageProvider rejects a key added twice, so each key here must appear
     * only once. This includes keys that come out of the wood-set loop and keys built by tip and
     * biome.
     */
    @Override
    protected void addTranslations() {
        // --- Wood sets: one generated block per entry, names from a template ---
        for (WoodSet set : ModBlocks.WOOD_SETS) {
            // Map.get returns null for a set name that is missing from WOOD, and the next line
            // then throws a NullPointerException. Any new wood set therefore needs a matching WOOD
            // entry, or generation fails.
            Adj a = WOOD.get(set.name);
            String en = a.en;
            // English vs Spanish composition order differs
            // (en: "Spicy X" / es: "X picante"), hence the paired templates
            block(set.log, en + " Log", "Tronco " + a.ms);
            block(set.wood, en + " Wood", "Madera " + a.fs);
            // Stripped variants reuse the plain log and wood noun and add a suffix in Spanish. For
            // example, cobalt gives "Stripped Cobalt Log" and "Tronco de cobalto sin corteza",
            // because the cobalt entry has the same text in all four Spanish fields.
            block(set.strippedLog, "Stripped " + en + " Log", "Tronco " + a.ms + " sin corteza");
            block(set.strippedWood, "Stripped " + en + " Wood", "Madera " + a.fs + " sin corteza");
            // Planks and leaves use plural forms. For example, sad gives "Tablones tristes", and
            // cursed gives "Hojas malditas" through fp.
            block(set.planks, en + " Planks", "Tablones " + a.mp);
            // Stairs takes the plural form fp. For example, spicy gives "Escaleras picantes".
            block(set.stairs, en + " Stairs", "Escaleras " + a.fp);
            block(set.slab, en + " Slab", "Losa " + a.fs);
            block(set.fence, en + " Fence", "Valla " + a.fs);
            block(set.fenceGate, en + " Fence Gate", "Puerta de valla " + a.fs);
            block(set.door, en + " Door", "Puerta " + a.fs);
            block(set.trapdoor, en + " Trapdoor", "Trampilla " + a.fs);
            block(set.button, en + " Button", "Botón " + a.ms);
            block(set.pressurePlate, en + " Pressure Plate", "Placa de presión " + a.fs);
            block(set.leaves, en + " Leaves", "Hojas " + a.fp);
            block(set.sapling, en + " Sapling", "Brote " + a.ms);
            // The potted sapling block gets its own name, built from the same sapling noun plus
            // "en maceta". For example, magic gives "Brote mágico en maceta".
            block(set.pottedSapling, "Potted " + en + " Sapling", "Brote " + a.ms + " en maceta");
        }

        // --- Ores, Jeweler table, honey ---
        block(ModBlocks.RUBI_ORE, "Ruby Ore", "Mena de rubí");
        block(ModBlocks.DEEPSLATE_RUBY_ORE, "Deepslate Ruby Ore", "Mena de rubí de pizarra profunda");
        block(ModBlocks.COPPER_SPICY_TABLE, "Copper Spicy Table", "Mesa picante de cobre");
        block(ModBlocks.PURE_HONEY, "Pure Honey", "Miel pura");

        // --- Crops (growth stages share one name) + special blocks ---
        block(ModBlocks.JALAPENO_SEED_0, "Jalapeño Seeds", "Semillas de jalapeño");
        // Growth stages after the first share one display name, so every plant stage shows
        // "Jalapeño Plant". Stage 0 keeps the separate "Seeds" name set just above.
        for (var plant : List.of(ModBlocks.JALAPENO_SEED_1, ModBlocks.JALAPENO_SEED_2,
                ModBlocks.JALAPENO_SEED_3, ModBlocks.JALAPENO_SEED_4)) {
            block(plant, "Jalapeño Plant", "Planta de jalapeño");
        }
        // SPECIAL_SEED is named as a wild plant, which matches its tooltip further down that says
        // breaking it drops jalapeños and seeds.
        block(ModBlocks.SPECIAL_SEED, "Wild Jalapeño", "Jalapeño silvestre");
        block(ModBlocks.MAGIC_BERRY_SEED, "Magic Berry Seeds", "Semillas de baya mágica");
        for (var plant : List.of(ModBlocks.MAGIC_BERRY_SEED_1, ModBlocks.MAGIC_BERRY_SEED_2,
                ModBlocks.MAGIC_BERRY_SEED_3, ModBlocks.MAGIC_BERRY_SEED_4, ModBlocks.MAGIC_BERRY_SEED_5)) {
            // Every stage in the list gets the same plant name. The seed block and the bush block
            // are named separately around this loop.
            block(plant, "Magic Berry Plant", "Planta de baya mágica");
        }
        block(ModBlocks.MAGIC_BERRY_OFF, "Magic Berry Bush", "Arbusto de bayas mágicas");
        block(ModBlocks.COBALT_STRAWBERRY_SEED, "Cobalt Strawberry Seeds", "Semillas de fresa de cobalto");
        // The stages listed here share the "Cobalt Strawberry Plant" name. Only the blocks written
        // in this list are covered.
        for (var plant : List.of(ModBlocks.CBS_1, ModBlocks.CBS_2, ModBlocks.CBS_3,
                ModBlocks.CBS_4, ModBlocks.CBS_6)) {
            block(plant, "Cobalt Strawberry Plant", "Planta de fresa de cobalto");
        }
        block(ModBlocks.COBALT_STRAWBERRY, "Cobalt Strawberry", "Fresa de cobalto");

        // --- Fallen apple, Mint Lemon tree and Frostberry bush ---
        block(ModBlocks.APPLE, "Fallen Apple", "Manzana caída");
        block(ModBlocks.MINT_LEMON_TREE, "Mint Lemon Tree", "Árbol de limón de menta");
        block(ModBlocks.FROSTBERRY_BUSH, "Frostberry Bush", "Arbusto de bayas escarcha");

        // =========================================================
        // Items
        // =========================================================
        item(ModItems.MINT_LEMON, "Mint Lemon", "Limón de menta");
        item(ModItems.MINT_LEMON_SPROUT, "Small Mint Lemon Sprout", "Brote pequeño de limón de menta");
        item(ModItems.HONEY_BREAD, "Honey Bread", "Pan de miel");
        item(ModItems.FROSTBERRY, "Frostberry", "Baya escarcha");
        item(ModItems.FROST_SHARD, "Frost Shard", "Fragmento de escarcha");
        item(ModItems.MINTLING_SPAWN_EGG, "Mintling Spawn Egg", "Huevo generador de mentolito");
        item(ModItems.GIANT_BUMBLEBEE_SPAWN_EGG, "Giant Bumblebee Spawn Egg", "Huevo generador de abejorro gigante");
        item(ModItems.CRYSTAL_FOX_SPAWN_EGG, "Crystal Fox Spawn Egg", "Huevo generador de zorro de cristal");
        // Entity types have no helper, so the es choice is written inline. The key is derived by
        // the superclass's add(EntityType, String) overload.
        add(ModEntities.MINTLING.get(), es ? "Mentolito" : "Mintling");
        add(ModEntities.GIANT_BUMBLEBEE.get(), es ? "Abejorro gigante" : "Giant Bumblebee");
        add(ModEntities.CRYSTAL_FOX.get(), es ? "Zorro de cristal" : "Crystal Fox");

        // --- Albino endermen, rifts and diamond infusion ---
        item(ModItems.ALBINO_ENDERMAN_SPAWN_EGG, "Albino Enderman Spawn Egg", "Huevo generador de enderman albino");
        add(ModEntities.ALBINO_ENDERMAN.get(), es ? "Enderman albino" : "Albino Enderman");
        add(ModEntities.DIMENSIONAL_RIFT.get(), es ? "Grieta interdimensional" : "Dimensional Rift");
        add(ModEntities.INFUSING_DIAMOND.get(), es ? "Diamante imbuyéndose" : "Infusing Diamond");
        // Enchanting/rift sound subtitles
        tr("subtitles.new_biomes_mc.item.infused_diamond.infuse", "Diamond drinks the enchantment", "El diamante absorbe el encantamiento");
        tr("subtitles.new_biomes_mc.item.infused_diamond.pop", "Diamond bursts with magic", "El diamante estalla de magia");
        tr("subtitles.new_biomes_mc.item.end_charge.open", "Reality tears open", "La realidad se desgarra");
        tr("subtitles.new_biomes_mc.item.end_charge.collapse", "Rift collapses", "La grieta colapsa");
        tr("subtitles.new_biomes_mc.item.end_charge.arrive", "Someone falls out of a rift", "Alguien cae de una grieta");
        tr("subtitles.new_biomes_mc.item.end_charge.fizzle", "Rift seals", "La grieta se cierra");
        // Albino Enderman sound subtitles
        tr("subtitles.new_biomes_mc.entity.albino_enderman.ambient", "Albino Enderman vwoops", "Enderman albino hace vwoop");
        tr("subtitles.new_biomes_mc.entity.albino_enderman.scream", "Albino Enderman shrieks", "Enderman albino chilla");
        tr("subtitles.new_biomes_mc.entity.albino_enderman.stare", "Albino Enderman stares back", "Enderman albino te devuelve la mirada");
        tr("subtitles.new_biomes_mc.entity.albino_enderman.hurt", "Albino Enderman hurts", "Enderman albino herido");
        tr("subtitles.new_biomes_mc.entity.albino_enderman.death", "Albino Enderman dies", "Enderman albino muere");
        tr("subtitles.new_biomes_mc.entity.albino_enderman.teleport", "Albino Enderman teleports", "Enderman albino se teletransporta");

        // --- Mob effects ---
        add(ModEffects.FRESHNESS.get(), es ? "Frescura" : "Freshness");
        add(ModEffects.SWEET_STICKY.get(), es ? "Pegajoso dulce" : "Sweet Sticky");
        add(ModEffects.FROSTBITE.get(), es ? "Escarcha" : "Frostbite");

        // --- Biomes ---
        biome("mint_grove", "Mint Grove", "Bosque mentolado");
        biome("honey_meadow", "Honey Meadow", "Pradera de miel");
        biome("frost_tundra", "Frost Tundra", "Tundra de escarcha");

        // --- Tooltips ---
        tip("mint_lemon", "Freshness: puts out fire, immune to burning, +20% speed (30 s).",
                "Frescura: apaga el fuego, inmune a quemarte, +20 % de velocidad (30 s).");
        tip("mint_lemon_sprout", "Plant it on grass or dirt to grow a Mint Lemon Tree. " +
                "Right-click the ripe tree to pick lemons.",
                "Plántalo en hierba o tierra para que crezca un árbol de limón de menta. " +
                "Clic derecho al árbol maduro para recoger limones.");
        tip("honey_bread", "Sweet Sticky: slow regeneration; whoever hits you gets stuck (20 s).",
                "Pegajoso dulce: regeneración lenta; quien te golpee se queda pegado (20 s).");
        tip("frostberry", "Frostbite: your melee hits freeze and slow (30 s). Can be planted.",
                "Escarcha: tus golpes congelan y ralentizan (30 s). Se puede plantar.");
        tip("frost_shard", "Dropped by Crystal Foxes. Four make a Blue Ice.",
                "Lo sueltan los zorros de cristal. Con cuatro se hace hielo azul.");
        // Advancement keys are also full literals, with no mod-id prefix added.
        tr("advancements.new_frontiers.title", "New Frontiers", "Nuevas fronteras");
        tr("advancements.new_frontiers.descr",
                "Visit the Mint Grove, the Honey Meadow and the Frost Tundra",
                "Visita el Bosque mentolado, la Pradera de miel y la Tundra de escarcha");

        // =========================================================
        // Items
        // =========================================================
        item(ModItems.RUBY, "Ruby", "Rubí");
        item(ModItems.END_CHARGE, "Red Ender Pearl", "Perla de ender roja");
        item(ModItems.INFUSED_DIAMOND, "Infused Diamond", "Diamante imbuido");

        // --- Ruby upgrade smithing template ---
        item(ModItems.RUBY_UPGRADE_SMITHING_TEMPLATE, "Smithing Template", "Plantilla de herrería");
        // The trailing dot lets each suffix below form a complete key. For example, tpl + "title"
        // gives "item.new_biomes_mc.smithing_template.ruby_upgrade.title".
        String tpl = "item.new_biomes_mc.smithing_template.ruby_upgrade.";
        // These five keys carry the template's title, its applies-to and ingredients lines, and
        // the two slot hints. Each one is a separate entry under the tpl prefix.
        tr(tpl + "title", "Ruby Upgrade", "Mejora de rubí");
        tr(tpl + "applies_to", "Netherite Equipment", "Equipamiento de netherita");
        tr(tpl + "ingredients", "Matching Ruby Equipment", "Equipamiento de rubí equivalente");
        tr(tpl + "base_slot_description", "Add netherite armor, weapon, or tool",
                "Añade una armadura, arma o herramienta de netherita");
        tr(tpl + "additions_slot_description", "Add the matching ruby piece",
                "Añade la pieza de rubí equivalente");

        item(ModItems.JALAPENO, "Jalapeño", "Jalapeño");
        // The tooltip key written later for this item uses the same spelling, "magic_berryy".
        item(ModItems.MAGIC_BERRYY, "Magic Berry", "Baya mágica");
        item(ModItems.COBALT_BERRY, "Cobalt Berry", "Baya de cobalto");
        item(ModItems.PURE_HONEY_BUCKET, "Pure Honey Bucket", "Cubo de miel pura");
        item(ModItems.TOTEM_OF_VITALITY, "Totem of Vitality", "Tótem de vitalidad");
        item(ModItems.STAR_SPAWN_EGG, "Star Spawn Egg", "Huevo generador de estrella");
        item(ModItems.IRON_TOTEM_SPAWN_EGG, "Iron Totem Spawn Egg", "Huevo generador de tótem de hierro");

        // --- Ruby armor ---
        item(ModItems.RUBY_ARMOR_HELMET, "Ruby Helmet", "Casco de rubí");
        item(ModItems.RUBY_ARMOR_CHESTPLATE, "Ruby Chestplate", "Peto de rubí");
        item(ModItems.RUBY_ARMOR_LEGGINGS, "Ruby Leggings", "Grebas de rubí");
        item(ModItems.RUBY_ARMOR_BOOTS, "Ruby Boots", "Botas de rubí");

        // --- Blood Moon gear line ---
        item(ModItems.BLOODY_HELMET, "Bloody Helmet", "Casco sangriento");
        item(ModItems.BLOODY_CHESTPLATE, "Bloody Chestplate", "Peto sangriento");
        item(ModItems.BLOODY_LEGGINGS, "Bloody Leggings", "Grebas sangrientas");
        item(ModItems.BLOODY_BOOTS, "Bloody Boots", "Botas sangrientas");
        item(ModItems.END_CHARGE_BLOODY_HELMET, "End-Charged Bloody Helmet", "Casco sangriento cargado del End");
        item(ModItems.END_CHARGE_BLOODY_CHESTPLATE, "End-Charged Bloody Chestplate", "Peto sangriento cargado del End");
        item(ModItems.END_CHARGE_BLOODY_LEGGINGS, "End-Charged Bloody Leggings", "Grebas sangrientas cargadas del End");
        item(ModItems.END_CHARGE_BLOODY_BOOTS, "End-Charged Bloody Boots", "Botas sangrientas cargadas del End");

        // --- Ruby tools ---
        item(ModItems.RUBY_SWORD, "Ruby Sword", "Espada de rubí");
        item(ModItems.RUBY_PICKAXE, "Ruby Pickaxe", "Pico de rubí");
        item(ModItems.RUBY_AXE, "Ruby Axe", "Hacha de rubí");
        item(ModItems.RUBY_SHOVEL, "Ruby Shovel", "Pala de rubí");

        // --- Blood Moon tools ---
        item(ModItems.BLOODY_SWORD, "Bloody Sword", "Espada sangrienta");
        item(ModItems.BLOODY_PICKAXE, "Bloody Pickaxe", "Pico sangriento");
        item(ModItems.BLOODY_AXE, "Bloody Axe", "Hacha sangrienta");
        item(ModItems.BLOODY_SHOVEL, "Bloody Shovel", "Pala sangrienta");

        // --- Star and Iron Totem mobs, Spicy effect and Jeweler villager ---
        add(ModEntities.STAR.get(), es ? "Estrella" : "Star");
        add(ModEntities.IRON_TOTEM.get(), es ? "Tótem de hierro" : "Iron Totem");
        add(ModEffects.SPICY.get(), es ? "Picante" : "Spicy");
        // Two distinct keys receive the same "Jeweler" text, one with the mod namespace inside and
        // one without. Because the keys differ, the duplicate check does not trip.
        tr("entity.minecraft.villager.new_biomes_mc.jeweler", "Jeweler", "Joyero");
        tr("entity.minecraft.villager.jeweler", "Jeweler", "Joyero");

        // --- Forest biomes ---
        biome("mega_birch_forest", "Mega Birch Forest", "Bosque de abedules gigantes");
        biome("spicy_forest", "Spicy Forest", "Bosque picante");
        biome("magic_forest", "Magic Forest", "Bosque mágico");
        biome("tall_oak_forest", "Tall Oak Forest", "Bosque de robles altos");
        biome("cobalt_forest", "Cobalt Forest", "Bosque de cobalto");
        biome("sad_forest", "Sad Forest", "Bosque triste");
        biome("cursed_forest", "Cursed Forest", "Bosque maldito");

        // --- Creative tab ---
        tr("itemGroup.new_biomes_mc.main", "New Biomes MC", "New Biomes MC");

        // --- Sound subtitles ---
        tr("subtitles.new_biomes_mc.gosht1", "Ghostly moan", "Lamento fantasmal");

        // Biome ambient sound subtitles
        tr("subtitles.new_biomes_mc.ambient.magic_forest.additions",
                "Magic chimes", "Campanillas mágicas");
        tr("subtitles.new_biomes_mc.ambient.spicy_forest.additions",
                "Embers crackle", "Crepitan las brasas");
        tr("subtitles.new_biomes_mc.ambient.cobalt_forest.additions",
                "Crystals hum", "Zumban los cristales");
        tr("subtitles.new_biomes_mc.ambient.cursed_forest.mood",
                "Something whispers", "Algo susurra");

        // =========================================================
        // Tooltips
        // =========================================================
        tip(ModBlocks.JALAPENO_SEED_0.getId().getPath(),
                "Plant on farmland. Wild jalapeños grow in the Spicy Forest.",
                "Plántalas en tierra de cultivo. Los jalapeños silvestres crecen en el Bosque picante.");
        tip(ModBlocks.MAGIC_BERRY_SEED.getId().getPath(),
                "Plant on farmland. Found in Magic Berry bushes.",
                "Plántalas en tierra de cultivo. Se obtienen de los arbustos de bayas mágicas.");
        tip(ModBlocks.COBALT_STRAWBERRY_SEED.getId().getPath(),
                "Plant on farmland. Dropped by Cobalt Strawberries.",
                "Plántalas en tierra de cultivo. Las sueltan las fresas de cobalto.");
        tip(ModBlocks.SPECIAL_SEED.getId().getPath(),
                "Break it for jalapeños and seeds.",
                "Al romperlo suelta jalapeños y semillas.");
        tip(ModBlocks.COPPER_SPICY_TABLE.getId().getPath(),
                "Job site of the Jeweler villager.",
                "Puesto de trabajo del aldeano joyero.");
        // The remaining tooltips use literal ids again, so each string must equal its item's
        // registry path.
        tip("jalapeno", "Very spicy! A burst of speed and strength... and a bit of poison.",
                "¡Muy picante! Un arranque de velocidad y fuerza... y algo de veneno.");
        tip("magic_berryy", "Grants night vision for 1 minute.",
                "Otorga visión nocturna durante 1 minuto.");
        tip("cobalt_berry", "Grants extra absorption hearts for 1 minute.",
                "Otorga corazones de absorción extra durante 1 minuto.");
        tip("totem_of_vitality", "Hold it in either hand to cheat death once.",
                "Sostenlo en cualquier mano para burlar a la muerte una vez.");
        tip("end_charge",
                "Hold right-click to tear a rift back to your spawn point. Dropped by Albino Endermen.",
                "Mantén clic derecho para abrir una grieta hasta tu punto de reaparición. La sueltan los endermans albinos.");
        tip("infused_diamond",
                "Right-click a dropped Diamond with an Enchanted Book. " +
                        "Smithing: Silence trim + Bloody armor + Infused Diamond.",
                "Haz clic derecho a un diamante en el suelo con un libro encantado. " +
                        "Herrería: adorno Silencio + armadura sangrienta + diamante imbuido.");
        tip("pure_honey_bucket", "Sold by the Jeweler villager.",
                "Lo vende el aldeano joyero.");

        // =========================================================
        // Advancements
        // =========================================================
        tr("advancements.advance_1.title", "Certified Special Biome Explorer",
                "Explorador certificado de biomas especiales");
        tr("advancements.advance_1.descr", "Visit all seven New Biomes forests",
                "Visita los siete bosques de New Biomes");
        tr("advancements.ruby_armor_advancement.title", "Ruby Armor!", "¡Armadura de rubí!");
        tr("advancements.ruby_armor_advancement.descr", "Get a full set of ruby armor",
                "Consigue la armadura de rubí completa");
        tr("advancements.bloodie_armor_advancement.title", "Blood Moon...", "Luna de sangre...");
        tr("advancements.bloodie_armor_advancement.descr", "Get a full set of bloody armor",
                "Consigue la armadura sangrienta completa");
    }

    /**
     * This is the single point where the language is chosen for string keys. tip and biome only
     * build a key and call here, and the value stored is exactly one of the two strings, never
     * both.
     */
    private void tr(String key, String en, String spanish) {
        add(key, es ? spanish : en);
    }

    /**
     * The bounded wildcard accepts any DeferredBlock subtype. get() resolves the registered block,
     * and add(Block, String) takes the key from that block's description id, so no key string is
     * written here.
     */
    private void block(DeferredBlock<? extends Block> block,
                       String en, String spanish) {
        add(block.get(), es ? spanish : en);
    }

    /**
     * Unlike block, this takes exactly DeferredItem<Item>. add(Item, String) derives the key from
     * the item's description id.
     */
    private void item(DeferredItem<Item> item,
                      String en, String spanish) {
        add(item.get(), es ? spanish : en);
    }

    /**
     * Only prefixes the id. For example, tip("jalapeno", ...) stores the key
     * "tooltip.new_biomes_mc.jalapeno".
     */
    private void tip(String itemId, String en, String spanish) {
        tr("tooltip.new_biomes_mc." + itemId, en, spanish);
    }

    /**
     * Only prefixes the id. For example, biome("sad_forest", ...) stores the key
     * "biome.new_biomes_mc.sad_forest".
     */
    private void biome(String id, String en, String spanish) {
        tr("biome.new_biomes_mc." + id, en, spanish);
    }
}
