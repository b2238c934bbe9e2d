/*
 * Declares a mixin on the server chunk provider with no members.
 */
package su.ixneren.worlds.mixins;

import net.minecraft.world.gen.ChunkProviderServer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ChunkProviderServer.class)
public class ChunkProviderServerMixin {

}
