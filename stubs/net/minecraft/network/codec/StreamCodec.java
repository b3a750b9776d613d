// Stand-in for the host: Minecraft's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    V decode(B buf);
    void encode(B buf, V value);

    default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
        StreamCodec<B, V> self = this;
        return new StreamCodec<>() {
            public O decode(B buf) { return to.apply(self.decode(buf)); }
            public void encode(B buf, O value) { self.encode(buf, from.apply(value)); }
        };
    }

    /** A codec for a value made of one field. */
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, Function<T1, C> factory) {
        return new StreamCodec<>() {
            public C decode(B buf) { return factory.apply(codec1.decode(buf)); }
            public void encode(B buf, C value) { codec1.encode(buf, getter1.apply(value)); }
        };
    }
}
