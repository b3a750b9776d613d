// Stand-in for the host: NeoForge's ParallelDispatchEvent.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** A setup event: the work queued with enqueueWork runs after the post, when the poster calls runWork. */
public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> queue = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        queue.add(() -> {
            work.run();
            done.complete(null);
        });
        return done;
    }

    /** Stand-in: runs the queued work, oldest first. */
    public void runWork() {
        while (!queue.isEmpty()) queue.remove(0).run();
    }
}
