// Stand-in for Minecraft's AmbientMoodSettings.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record AmbientMoodSettings(Holder<SoundEvent> soundEvent, int tickDelay, int blockSearchExtent, double soundPositionOffset) {
    public static final AmbientMoodSettings LEGACY_CAVE_SETTINGS = new AmbientMoodSettings(
            Holder.direct(SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("ambient.cave"))), 6000, 8, 2.0);
}
