// Stand-in for the host: Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.Optional;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;

public final class EnchantmentHelper {
    private EnchantmentHelper() {}

    // A book comes back as a plain enchanted book; anything else as it was.
    public static ItemStack enchantItem(RandomSource random, ItemStack stack, int level, RegistryAccess access, Optional<?> set) {
        // The other arguments are ignored; Minecraft picks real enchantments with them.
        return stack.is(Items.BOOK) ? new ItemStack(Items.ENCHANTED_BOOK, stack.getCount()) : stack;
    }
}
