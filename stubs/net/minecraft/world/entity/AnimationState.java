// Stand-in for the host: Minecraft's AnimationState.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private static final long STOPPED = Long.MAX_VALUE;
    /** Time of the last update in milliseconds (a tick is 50), STOPPED when not running. */
    private long lastTime = STOPPED, accumulatedTime;

    public void start(int tickCount) {
        lastTime = tickCount * 50L;
        accumulatedTime = 0;
    }

    public boolean isStarted() { return lastTime != STOPPED; }
    public void ifStarted(Consumer<AnimationState> action) { if (isStarted()) action.accept(this); }
    public long getAccumulatedTime() { return accumulatedTime; }

    /** Adds the time since the last update, scaled by speed. */
    public void updateTime(float ageInTicks, float speed) {
        if (!isStarted()) return;
        long now = (long) (ageInTicks * 50.0F);
        accumulatedTime += (long) ((now - lastTime) * speed);
        lastTime = now;
    }
}
