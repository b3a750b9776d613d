// Stand-in for the host: Mojang's MapCodec.
package com.mojang.serialization;

/** Nothing is serialised here; a unit codec only keeps its value. */
public final class MapCodec<A> {
    private final A value;

    private MapCodec(A value) {
        this.value = value;
    }

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>(value);
    }
}
