// Stand-in for Minecraft 1.7.10's WorldProvider; terrain generation is not part of it.
package net.minecraft.world;

import net.minecraft.world.chunk.IChunkProvider;

public abstract class WorldProvider {

    public World field_76579_a;

    public IChunkProvider func_76555_c() {
        throw new UnsupportedOperationException("terrain generation is not part of the Minecraft stand-in");
    }

    public abstract String func_80007_l();

    public boolean func_76566_a(int x, int z) {
        return false;
    }
}
