// Stand-in for the host: NeoForge's LanguageProvider.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private final JsonObject data = new JsonObject();
    private final PackOutput output;
    private final String modid, locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        addTranslations();
        // The file is written even with no translations, while NeoForge skips saving when none
        // were added.
        return DataProvider.saveStable(cache, data,
                output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }

    public void add(String key, String value) {
        if (data.has(key)) throw new IllegalStateException("Duplicate translation key " + key);
        data.addProperty(key, value);
    }

    public void add(Block block, String name) { add(block.getDescriptionId(), name); }

    public void add(Item item, String name) { add(item.getDescriptionId(), name); }

    public void add(EntityType<?> type, String name) { add(type.getDescriptionId(), name); }

    public void add(MobEffect effect, String name) { add(effect.getDescriptionId(), name); }
}
