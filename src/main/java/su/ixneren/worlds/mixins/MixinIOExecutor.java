package su.ixneren.worlds.mixins;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.common.chunkio.ChunkIOExecutor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ChunkIOExecutor.class)
public class MixinIOExecutor {

    /**
     * The callback gets a returnable because syncChunkLoad returns a Chunk. Nothing is set here,
     * so the original result is used.
     */
    @Inject(method = "syncChunkLoad", at = @At("HEAD"), cancellable = true, remap = false)
    private static void syncChunkLoad(World world, AnvilChunkLoader loader, ChunkProviderServer provider, int x, int z, CallbackInfoReturnable<Chunk> cir) {
    }


    @Inject(method = "queueChunkLoad", at = @At("HEAD"), cancellable = true, remap = false)
    private static void queueChunkLoad(World world, AnvilChunkLoader loader, ChunkProviderServer provider, int x, int z, Runnable runnable, CallbackInfo ci) {
    }

    @Inject(method = "dropQueuedChunkLoad", at = @At("HEAD"), cancellable = true, remap = false)
    private static void dropQueuedChunkLoad(World world, int x, int z, Runnable runnable, CallbackInfo ci) {
    }

    // Keeps the chunk IO pool size fixed regardless of player count
    @Inject(method = "adjustPoolSize", at = @At("HEAD"), cancellable = true, remap = false)
    private static void adjustPoolSize(int players, CallbackInfo ci) {
        // Cancelling at HEAD returns before any of the original body runs, so the players argument
        // is never used.
        ci.cancel();
    }

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true, remap = false)
    private static void tick(CallbackInfo ci) {
    }


}
