// Stand-in for Minecraft 1.7.10's overworld generator. Its terrain is not rebuilt, so it is left
// abstract: VoidChunkProvider overrides every member the game calls.
package net.minecraft.world.gen;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public abstract class ChunkProviderGenerate implements IChunkProvider {

    public ChunkProviderGenerate(World world, long seed, boolean mapFeatures) {
    }
}
