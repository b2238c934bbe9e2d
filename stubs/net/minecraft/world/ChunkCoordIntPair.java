// Stand-in for Minecraft 1.7.10's ChunkCoordIntPair: the long key of a chunk's coordinates.
package net.minecraft.world;

public class ChunkCoordIntPair {

    public static long func_77272_a(int x, int z) {
        return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
    }
}
