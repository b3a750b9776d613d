// Stand-in for Minecraft's HumanoidArm (the host is not available here): only what this mod calls.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
