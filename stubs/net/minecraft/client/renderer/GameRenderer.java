// Stand-in for the host: Minecraft's GameRenderer.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.client.Camera;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    /** Stand-in: the stacks shown by the item activation animation, in order. */
    public final List<ItemStack> itemActivations = new ArrayList<>();
    private final Camera mainCamera = new Camera();

    public void displayItemActivation(ItemStack stack) { itemActivations.add(stack); }

    public Camera getMainCamera() { return mainCamera; }
}
