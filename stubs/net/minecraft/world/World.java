// Stand-in for Minecraft 1.7.10's World: a provider and a biome source, nothing else.
package net.minecraft.world;

import net.minecraft.world.biome.WorldChunkManager;

public class World {

    private final WorldChunkManager chunkManager = new WorldChunkManager();

    public World(WorldProvider provider) {
        provider.field_76579_a = this;
    }

    public WorldChunkManager func_72959_q() {
        return chunkManager;
    }
}
