// Stand-in for the host: Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public final class ByteBufCodecs {
    /** Seven bits a byte, low bits first; a set top bit means another byte follows. */
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public Integer decode(ByteBuf buf) {
            int value = 0;
            // There is no five-byte limit here, unlike the host, which throws on a longer VarInt.
            for (int shift = 0; ; shift += 7) {
                byte b = buf.readByte();
                value |= (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return value;
            }
        }

        public void encode(ByteBuf buf, Integer value) {
            int v = value;
            for (; (v & ~0x7F) != 0; v >>>= 7) buf.writeByte(v & 0x7F | 0x80);
            buf.writeByte(v);
        }
    };
}
