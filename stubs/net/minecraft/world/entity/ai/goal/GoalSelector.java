// Stand-in for the host: Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public record WrappedGoal(int priority, Goal goal) {}

    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        // Only stores goals: no tick or removeGoal as Minecraft has.
        goals.add(new WrappedGoal(priority, goal));
    }

}
