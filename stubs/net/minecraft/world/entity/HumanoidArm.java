// Stand-in for the host: Minecraft's HumanoidArm.
package net.minecraft.world.entity;

/**
 * Minecraft's enum also gives each arm an opposite and a translation key; this one has neither.
 */
public enum HumanoidArm {
    LEFT, RIGHT
}
