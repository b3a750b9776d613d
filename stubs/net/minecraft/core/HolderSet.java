// Stand-in for the host: Minecraft's HolderSet.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> {
    Stream<Holder<T>> stream();
    static <T> Direct<T> direct(List<? extends Holder<T>> holders) { return new Direct<>(List.copyOf(holders)); }

    record Direct<T>(List<Holder<T>> holders) implements HolderSet<T> {
        public Stream<Holder<T>> stream() { return holders.stream(); }
    }
}
