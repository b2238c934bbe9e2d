// Stand-in for Minecraft 1.7.10's WorldChunkManager: a biome per block column whose id changes
// with x and z, in place of the game's biome layers.
package net.minecraft.world.biome;

public class WorldChunkManager {

    private static int biomeAt(int x, int z) {
        return Math.floorMod(Math.floorDiv(x, 4) * 7 + Math.floorDiv(z, 4) * 13, 40);
    }

    /**
     * Fills width * depth entries, x fastest, as the game does.
     */
    public BiomeGenBase[] func_76933_b(BiomeGenBase[] biomes, int x, int z, int width, int depth) {
        if (biomes == null || biomes.length < width * depth)
            biomes = new BiomeGenBase[width * depth];
        for (int dz = 0; dz < depth; dz++)
            for (int dx = 0; dx < width; dx++)
                biomes[dz * width + dx] = new BiomeGenBase(biomeAt(x + dx, z + dz));
        return biomes;
    }
}
