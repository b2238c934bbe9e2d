// Stand-in for Minecraft 1.7.10's Chunk: its 256 biome bytes.
package net.minecraft.world.chunk;

import java.util.Arrays;

import net.minecraft.world.World;

public class Chunk {

    private final byte[] biomes = new byte[256];

    public Chunk(World world, int x, int z) {
        Arrays.fill(biomes, (byte) -1);
    }

    public byte[] func_76605_m() {
        return biomes;
    }

    /**
     * Sky light is not modelled.
     */
    public void func_76603_b() {
    }
}
