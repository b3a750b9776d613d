// Stand-in for the host: Minecraft's InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * No SUCCESS_NO_ITEM_USED or CONSUME_PARTIAL here, unlike Minecraft.
     */
    SUCCESS, CONSUME, PASS, FAIL;

    // The client swings the arm (SUCCESS); the server only consumes.
    public static InteractionResult sidedSuccess(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
    public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }
}
