// Stand-in for the host: Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name, int notificationRadius) {
    public static final Holder<GameEvent> TELEPORT = event("teleport");

    /**
     * Direct holders outside any registry here, unlike Minecraft, where each event is registered
     * and held by reference.
     */
    private static Holder<GameEvent> event(String name) { return Holder.direct(new GameEvent(name, 16)); }

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context of(Entity source) { return new Context(source, null); }
    }
}
