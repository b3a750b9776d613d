// Stand-in for the host: Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();
    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void putInt(String key, int value) { values.put(key, value); }
}
