// Stand-in for Minecraft's Criterion (the host is not available here): recipes only need to be given one.
package net.minecraft.advancements;

public final class Criterion<T> {
}
