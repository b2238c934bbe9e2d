/*
 * Checks that CompletableRunnable completes its future only once, with the chunk loaded at its own
 * x and z.
 */
package su.ixneren.worlds.server.utils;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderServer;

import org.junit.jupiter.api.Test;

class CompletableRunnableTest {

    @Test
    void completesOnceWithTheLoadedChunkAtXz() throws Exception {
        ChunkProviderServer server = new ChunkProviderServer();
        Chunk chunk = new Chunk(null, 5, -7), swapped = new Chunk(null, -7, 5);
        server.field_73244_f.func_76163_a(ChunkCoordIntPair.func_77272_a(5, -7), chunk);
        // A chunk at the swapped coordinates is loaded too, so exchanging x and z in the lookup
        // would return it and fail assertSame.
        server.field_73244_f.func_76163_a(ChunkCoordIntPair.func_77272_a(-7, 5), swapped);

        CompletableRunnable runnable = new CompletableRunnable(server, 5, -7, new CompletableFuture<>());
        runnable.run();
        // After run, a later complete with another chunk and a later exceptionally are both
        // ignored, and the future keeps the first result.
        runnable.complete(swapped);
        runnable.exceptionally(new IllegalStateException());
        assertSame(chunk, runnable.getFuture().get());

        CompletableRunnable failing = new CompletableRunnable(server, 0, 0, new CompletableFuture<>());
        // Failing before run makes get throw ExecutionException, which wraps the cause.
        failing.exceptionally(new IllegalStateException("unloaded"));
        assertThrows(ExecutionException.class, () -> failing.getFuture().get());
    }
}
