// Stand-in for the host: Minecraft's SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Class, not record: two events with one location are still two registry entries. */
public final class SoundEvent {
    private final ResourceLocation location;
    /**
     * No fixed range is kept; every event here has variable range.
     */
    private SoundEvent(ResourceLocation location) { this.location = location; }

    /** Its audible distance grows with the volume. */
    public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location); }
    public ResourceLocation getLocation() { return location; }
    @Override
    public String toString() { return "SoundEvent[" + location + "]"; }
}
