// Stand-in for Minecraft's ConstantInt.
package net.minecraft.util.valueproviders;

public record ConstantInt(int value) implements IntProvider {
    public static ConstantInt of(int value) { return new ConstantInt(value); }
    public int getMinValue() { return value; }
    public int getMaxValue() { return value; }
}
