// Stand-in for the host: Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;

/** A netty buffer over another one (netty's DuplicatedByteBuf does the delegating). */
@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
}
