// Stand-in for the host: Minecraft's FlowerPotBlock.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

/** NeoForge's form: an empty pot (no emptyPot supplier) keeps the map of its filled pots. */
public class FlowerPotBlock extends Block {
    /**
     * Made for every pot and kept in insertion order, where NeoForge makes a map only for the
     * empty pot.
     */
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new LinkedHashMap<>();
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> plant;

    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.plant = plant;
    }

    public FlowerPotBlock getEmptyPot() { return emptyPot == null ? this : emptyPot.get(); }

    public void addPlant(ResourceLocation plantId, Supplier<? extends Block> fullPot) {
        if (getEmptyPot() != this) throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
        fullPots.put(plantId, fullPot);
    }

    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() { return Collections.unmodifiableMap(fullPots); }
}
