/*
 * Checks the biome tables: BiomeType lookup by name, by ordinal and by game biome id, the
 * permission, localized name and image each type carries, the client colour styles, and the
 * parsing of share lists into sorted entries.
 */
package su.ixneren.worlds.common.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;

import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

import su.ixneren.worlds.client.utils.BiomeUtils;
import su.ixneren.worlds.client.utils.BiomesClient;

class BiomeTablesTest {

    @Test
    void biomesResolveByNameIndexAndGameId() {
        // Name lookup is case-sensitive and falls back to UNKNOWN. Index lookup is a raw array
        // access, so an index past the end throws.
        assertEquals(BiomeType.SAVANNA, BiomeType.get("savanna"));
        assertEquals(BiomeType.UNKNOWN, BiomeType.get("Savanna"));
        assertEquals(BiomeType.PLAINS, BiomeType.get(BiomeType.PLAINS.ordinal()));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> BiomeType.get(BiomeType.VALUES.length));

        // Several game ids map onto the same type, as 160 does for TAIGA, and an unmapped id such
        // as 154 gives UNKNOWN.
        assertEquals(BiomeType.TAIGA, BiomeType.getWithMC(160));
        assertEquals(BiomeType.OCEAN, BiomeType.getWithMC(0));
        assertEquals(BiomeType.MESA, BiomeType.getWithMC(167));
        assertEquals(BiomeType.UNKNOWN, BiomeType.getWithMC(154));
    }

    @Test
    void permissionsNamesAndImagesFollowTheChoosableBiomes() {
        // A named permission and an empty permission both allow the type to be chosen. A null
        // permission marks a type that can't be chosen, and UNKNOWN can't be chosen either.
        assertEquals("metaworlds.biome.savanna", BiomeType.SAVANNA.getPerm());
        assertTrue(BiomeType.SAVANNA.canChoice());
        assertEquals("", BiomeType.PLAINS.getPerm());
        assertTrue(BiomeType.PLAINS.canChoice());
        assertNull(BiomeType.HELL.getPerm());
        assertFalse(BiomeType.HELL.canChoice());
        assertFalse(BiomeType.UNKNOWN.canChoice());

        assertEquals("Грибной остров", BiomeType.MUSHROOMISLAND.getLocalizedName());
        // MESA uses the terracotta image, and a type with no image of its own falls back to
        // unknown.png.
        assertEquals(new ResourceLocation("metaworlds", "textures/gui/biomes/terracotta.png"), BiomeType.MESA.getImage());
        assertEquals(new ResourceLocation("metaworlds", "textures/gui/biomes/unknown.png"), BiomeType.HELL.getImage());

        // A client style starts from the biome's own colour, while PLAINS and UNKNOWN share the
        // same grey. The ten client entries match the ten picker cards.
        assertEquals(new Color(0xFFE137), BiomesClient.DESERT.style.one.getStartValue());
        assertEquals(new Color(0xC8C8C8), BiomesClient.PLAINS.style.one.getStartValue());
        assertEquals(new Color(0xC8C8C8), BiomesClient.UNKNOWN.style.one.getStartValue());
        assertEquals(10, BiomesClient.VALUES.length);
    }

    @Test
    void shareListsParseCommaDecimalsHighestFirst() {
        // Comma and dot both work as decimal marks. Entries come out sorted by share, highest
        // first. An unknown name becomes UNKNOWN, and an entry without = throws.
        assertEquals(Arrays.asList(new SimpleEntry<>(BiomeType.FOREST, 0.7), new SimpleEntry<>(BiomeType.PLAINS, 0.3),
            new SimpleEntry<>(BiomeType.UNKNOWN, 0.1)), BiomeUtils.parse("plains=0,3;forest=0.7;Savanna=0,1"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> BiomeUtils.parse("plains=1;forest"));
    }
}
