/*
 * Builds each world provider the client proxy registers and checks its generator. provider(type)
 * runs the proxy's init to fill the registry, creates the class stored under that type id and
 * attaches it to a new World. The void type yields empty chunks that carry the world's biomes, the
 * shared type uses the void generator on the client, and ProviderType maps between enum constants,
 * type ids and class names.
 */
package su.ixneren.worlds.common.multiworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

import org.junit.jupiter.api.Test;

import su.ixneren.worlds.common.generators.empty.VoidChunkProvider;
import su.ixneren.worlds.common.generators.shared.SharedWorldProvider;
import su.ixneren.worlds.proxy.ClientProxy;

class WorldProvidersTest {

    /**
     * The provider the mod registered under that type, in a world of its own.
     */
    private static WorldProvider provider(int type) throws Exception {
        // Registering again on each call keeps every test independent of the order JUnit runs them
        // in.
        new ClientProxy().init(null);
        WorldProvider provider = DimensionManager.providers.get(type).getConstructor().newInstance();
        // The World is not kept here; the tests reach it later through the provider's
        // field_76579_a.
        new World(provider);
        return provider;
    }

    @Test
    void voidDimensionGivesEmptyChunksWithTheWorldsBiomes() throws Exception {
        WorldProvider provider = provider(32767);
        assertEquals("VoidWorld", provider.func_80007_l());
        // The check holds even for arbitrary coordinates such as 12345, -678.
        assertTrue(provider.func_76566_a(12345, -678));
        IChunkProvider generator = provider.func_76555_c();
        assertEquals("EmptyWorldSource", generator.func_73148_d());

        // Chunk (3, -2) covers block x 48 to 63 and z -32 to -17. Each column's biome byte, stored
        // at z × 16 + x, must equal the id the world's biome source reports for that block.
        Chunk chunk = generator.func_73154_d(3, -2);
        Set<Byte> distinct = new HashSet<>();
        for (int z = 0; z < 16; z++)
            for (int x = 0; x < 16; x++) {
                int id = provider.field_76579_a.func_72959_q().func_76933_b(null, 48 + x, -32 + z, 1, 1)[0].field_76756_M;
                assertEquals((byte) id, chunk.func_76605_m()[z * 16 + x], x + "," + z);
                distinct.add((byte) id);
            }
        // More than one distinct id shows that the biomes really vary across the chunk rather than
        // being a single filler value.
        assertTrue(distinct.size() > 1);
        // Asking again for the same chunk gives a new object, not a cached one.
        assertNotSame(chunk, generator.func_73158_c(3, -2));
        // Both lookups return null for the void generator.
        assertNull(generator.func_73155_a(null, 0, 64, 0));
        assertNull(generator.func_147416_a(provider.field_76579_a, "Stronghold", 0, 64, 0));
    }

    @Test
    void sharedDimensionUsesTheVoidGeneratorOnTheClient() throws Exception {
        WorldProvider provider = provider(32768);
        assertEquals(SharedWorldProvider.class, provider.getClass());
        assertEquals("SharedWorld", provider.func_80007_l());
        assertTrue(provider.func_76566_a(0, 0));
        assertEquals(VoidChunkProvider.class, provider.func_76555_c().getClass());
    }

    @Test
    void providerTypesHaveOrdinalIdsAndResolveByEitherClassName() {
        // Type ids follow declaration order from 32767. byClass accepts a simple or fully
        // qualified class name and falls back to VOID for unknown names and for null.
        assertEquals(32767, ProviderType.VOID.getProviderType());
        assertEquals(32769, ProviderType.DEFAULT.getProviderType());
        assertEquals(ProviderType.SHARED, ProviderType.byClass("SharedWorldProvider"));
        assertEquals(ProviderType.DEFAULT, ProviderType.byClass("net.minecraft.world.WorldProviderSurface"));
        assertEquals(ProviderType.VOID, ProviderType.byClass("WorldProviderHell"));
        assertEquals(ProviderType.VOID, ProviderType.byClass(null));
    }
}
