// Stand-in for Minecraft's FriendlyByteBuf (the host is not available here): only what this mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

/** A netty buffer over another one (netty's DuplicatedByteBuf does the delegating). */
@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
}
