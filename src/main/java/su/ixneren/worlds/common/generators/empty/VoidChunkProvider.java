/*
 * Builds chunks that contain no blocks, only biome IDs and lighting. The chunk-loading entry point
 * reuses the generation method. The biome grid comes from the world's own biome source, so the
 * seed handed to the parent constructor does not change the result. The remaining overrides place
 * nothing: the two hooks have empty bodies and the two lookups return null.
 */
package su.ixneren.worlds.common.generators.empty;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

/**
 * Генератор пустого мира: чанки без блоков, заполняется только карта биомов.
 */
public class VoidChunkProvider extends ChunkProviderGenerate {

    // Переменные //
    private final World world;

    /**
     * Kept between calls and passed back to the biome lookup each time; the array it returns is
     * stored here and read by the copy loop.
     */
    private BiomeGenBase[] biomesForGeneration;
    // Переменные //

    // Конструктор //
    public VoidChunkProvider(World world) {
        // A fresh random seed is drawn for each provider. Chunk output does not depend on it,
        // because the generation method reads only the world's biome source.
        super(world, ThreadLocalRandom.current().nextLong(), false);
        this.world = world;
    }
    // Конструктор //

    // Методы //
    @Override
    public Chunk func_73154_d(int x, int z) {
        // Asks for a 16x16 biome grid starting at the chunk's first block. For chunk (3, -2) that
        // is block x 48, z -32.
        biomesForGeneration = this.world.func_72959_q().func_76933_b(biomesForGeneration, x * 16, z * 16, 16, 16);
        Chunk chunk = new Chunk(world, x, z); // Создаем новый чанк
        byte[] biomeArray = chunk.func_76605_m();

        // Copies the grid into the chunk's biome bytes index by index, so the grid must have at
        // least as many entries as the chunk's array. Each biome ID field is narrowed to a byte.
        for (int k = 0; k < biomeArray.length; k++) {
            biomeArray[k] = (byte) this.biomesForGeneration[k].field_76756_M;
        }

        chunk.func_76603_b(); // Освещение всего чанка
        return chunk; // Вернуть чанк
    }

    @Override
    public Chunk func_73158_c(int x, int z) {
        // Loading a chunk is the same as generating it. This provider stores no chunks itself, so
        // each call builds a new one from the biome source.
        return this.func_73154_d(x, z); // Вернуть чанк
    }

    @Override
    public void func_73153_a(IChunkProvider requester, int x, int z) {}

    @Override
    public String func_73148_d() {
        return "EmptyWorldSource";
    }

    @Override
    public List func_73155_a(EnumCreatureType type, int x, int y, int z) {
        return null;
    }

    @Override
    public ChunkPosition func_147416_a(World world, String type, int x, int y, int z) {
        return null;
    }

    @Override
    public void func_82695_e(int x, int z) {
        // Пустота
    }
    // Методы //
}
