// Stand-in for the host: Minecraft's BlockSetType.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;

public record BlockSetType(String name, boolean canOpenByHand, boolean canOpenByWindCharge,
        boolean canButtonBeActivatedByArrows, PressurePlateSensitivity pressurePlateSensitivity, SoundType soundType,
        SoundEvent doorClose, SoundEvent doorOpen, SoundEvent trapdoorClose, SoundEvent trapdoorOpen,
        SoundEvent pressurePlateClickOff, SoundEvent pressurePlateClickOn,
        SoundEvent buttonClickOff, SoundEvent buttonClickOn) {
    private static final Map<String, BlockSetType> TYPES = new LinkedHashMap<>();

    public static final BlockSetType OAK = register(new BlockSetType("oak", true, true, true,
            PressurePlateSensitivity.EVERYTHING, SoundType.WOOD, sound("wooden_door.close"), sound("wooden_door.open"),
            sound("wooden_trapdoor.close"), sound("wooden_trapdoor.open"),
            sound("wooden_pressure_plate.click_off"), sound("wooden_pressure_plate.click_on"),
            sound("wooden_button.click_off"), sound("wooden_button.click_on")));

    public static BlockSetType register(BlockSetType type) {
        TYPES.put(type.name(), type);
        return type;
    }

    /**
     * Builds a new event on each call, where Minecraft's OAK uses its shared SoundEvents
     * constants.
     */
    private static SoundEvent sound(String path) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "block." + path));
    }

    public enum PressurePlateSensitivity { EVERYTHING, MOBS }
}
