// Stand-in for Minecraft's GameRenderer: only what this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    /** Stand-in: the stacks shown by the item activation animation, in order. */
    public final List<ItemStack> itemActivations = new ArrayList<>();
    private final Camera mainCamera = new Camera();

    public void displayItemActivation(ItemStack stack) { itemActivations.add(stack); }

    public Camera getMainCamera() { return mainCamera; }
}
