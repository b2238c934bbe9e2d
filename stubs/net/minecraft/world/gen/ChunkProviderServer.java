// Stand-in for Minecraft 1.7.10's ChunkProviderServer: only its map of loaded chunks.
package net.minecraft.world.gen;

import net.minecraft.util.LongHashMap;

public class ChunkProviderServer {

    public LongHashMap field_73244_f = new LongHashMap();
}
