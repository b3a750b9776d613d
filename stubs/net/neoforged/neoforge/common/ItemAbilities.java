// Stand-in for the host: NeoForge's ItemAbilities.
package net.neoforged.neoforge.common;

/**
 * Only AXE_STRIP is defined here; NeoForge defines many more abilities.
 */
public final class ItemAbilities {
    public static final ItemAbility AXE_STRIP = ItemAbility.get("axe_strip");

    private ItemAbilities() {}
}
