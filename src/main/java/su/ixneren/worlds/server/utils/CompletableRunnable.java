/*
 * Runnable that resolves a CompletableFuture with a chunk from a server chunk provider, found by
 * chunk x and z. Lombok generates the all-fields constructor, getters, equals, hashCode and
 * toString.
 */
package su.ixneren.worlds.server.utils;

import java.util.concurrent.CompletableFuture;

import lombok.AllArgsConstructor;
import lombok.Data;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderServer;

@AllArgsConstructor
@Data
public class CompletableRunnable implements Runnable {
    protected final ChunkProviderServer server;
    protected final int x;
    protected final int z;
    protected final CompletableFuture<Chunk> future;

    // Completes with the chunk currently held in the provider's loaded chunk map
    @Override
    public void run() {
        // ChunkCoordIntPair packs x and z into one long key. That key is looked up in the
        // provider's map of loaded chunks.
        complete((Chunk) server.field_73244_f.func_76164_a(ChunkCoordIntPair.func_77272_a(x, z)));
    }

    public void complete(Chunk chunk) {
        // The isDone check keeps the first result, so a later run or complete call does not
        // replace it.
        if (!future.isDone()) {
            future.complete(chunk);
        }
    }

    public void exceptionally(Throwable throwable) {
        // This method has no isDone guard. A future that is already complete ignores the call
        // anyway.
        future.completeExceptionally(throwable);
    }
}
