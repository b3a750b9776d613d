// Stand-in for the host: Minecraft's VillagerProfession.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record VillagerProfession(String name, Predicate<Holder<PoiType>> heldJobSite,
        Predicate<Holder<PoiType>> acquirableJobSite, ImmutableSet<Item> requestedItems,
        ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
    // Two vanilla professions, so that other professions' trades can be seen left alone.
    public static final VillagerProfession FARMER = register("farmer"), LIBRARIAN = register("librarian");

    private static VillagerProfession register(String name) {
        // No job site or work sound here, unlike Minecraft, where farmers use composters and
        // librarians lecterns.
        return Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, name,
                new VillagerProfession(name, h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null));
    }
}
