/*
 * Client-side view of each biome type, giving its card image, an optional hover lang key and a
 * card colour style. mapCaster is filled from every constant, so UNKNOWN sits under the null key,
 * which HashMap allows. VALUES drops the last constant, so it relies on UNKNOWN staying last.
 */
package su.ixneren.worlds.client.utils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import su.ixneren.sourengine.utils.CacheParser;
import su.ixneren.worlds.common.biome.BiomeType;

public enum BiomesClient {

    PLAINS(BiomeType.PLAINS),
    FOREST(BiomeType.FOREST),
    TAIGA(BiomeType.TAIGA),
    JUNGLE(BiomeType.JUNGLE),
    OCEAN(BiomeType.OCEAN),
    DESERT(BiomeType.DESERT, true),
    MAGICAL_FOREST(BiomeType.MAGICALFOREST, true),
    MUSHROOM(BiomeType.MUSHROOMISLAND, true),
    SAVANNA(BiomeType.SAVANNA, true),
    TERRACOTTA(BiomeType.MESA, true),
    UNKNOWN(null);

    /**
     * Static fields initialise after all constants are built, so values() is complete here.
     */
    public static final BiomesClient[] ALL_VALUES = values();
    public static final BiomesClient[] VALUES = valuesWithOutUnknown();
    public static final Map<BiomeType, BiomesClient> mapCaster = new HashMap<>();

    static {
        for (BiomesClient biomesClient : ALL_VALUES) {
            mapCaster.put(biomesClient.type, biomesClient);
        }
    }

    public final BiomeType type;
    public final ResourceLocation image;
    public final CardStyle style;
    public final String langKeyCard;

    BiomesClient(BiomeType biomeType, boolean hasCardHover) {
        this.type = biomeType;
        // Path comes from the lowercased constant name, e.g. MAGICAL_FOREST gives
        // textures/gui/biomes/magical_forest.png.
        this.image = new ResourceLocation("metaworlds", "textures/gui/biomes/" + name().toLowerCase() + ".png");
        this.langKeyCard = hasCardHover ? "metaworlds.dom.gui.biome.card.hover." + name().toLowerCase() : null;
        // Types with a non-empty permission get the golden style; those without one, and UNKNOWN,
        // get gray.
        if (type == null || type.getPerm() == null || type.getPerm().isEmpty())
            this.style = CardStyle.gradient$gray2green(100);
        else
            this.style = CardStyle.gradient$golden2green(100);
    }

    /**
     * With a hover key, content is inserted as the argument of that lang entry; otherwise it is
     * returned unchanged.
     */
    public String processCardContent(String content) {
        if (this.langKeyCard != null)
            content = CacheParser.parseLang(this.langKeyCard, content);
        return content;
    }

    BiomesClient(BiomeType biomeType) {
        this(biomeType, false);
    }

    /**
     * Returns a fresh array of every constant except the last.
     */
    public static BiomesClient[] valuesWithOutUnknown() {
        BiomesClient[] back = new BiomesClient[ALL_VALUES.length - 1];
        System.arraycopy(ALL_VALUES, 0, back, 0, back.length);
        return back;
    }

}
