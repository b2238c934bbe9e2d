/*
 * Maps numeric biome ids to named biome categories and records whether each category may be chosen
 * and which permission node that takes. A static block indexes every listed id into id2type, so
 * getWithMC resolves an id in constant time and falls back to UNKNOWN. Categories can also be
 * looked up by lowercase name or by ordinal. Their display names come from translation keys and
 * their images from BiomesClient.
 */
package su.ixneren.worlds.common.biome;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import su.ixneren.worlds.client.utils.BiomesClient;

public enum BiomeType {
    /**
     * The two-flag form marks the category choosable; the second flag adds a permission node, here
     * metaworlds.biome.savanna.
     */
    SAVANNA(true, true, 163, 164, 35, 36, 143),
    BAMBOOFOREST(42),
    TFBIOMEDARKFORESTCENTER(146),
    FUNGIFOREST(61),
    CONIFEROUSFOREST(50),
    MORTUM(104),
    HELL(8),
    SILKGLADES(113),
    MOOR(75),
    WARPEDFOREST(178),
    UNDERGARDEN(119),
    HILLS(34, 131, 162),
    XERICSHRUBLAND(98),
    LUSHRIVER(122),
    TFBIOMECLEARING(142),
    APALACHIA(102),
    /**
     * Choosable without a permission, so perm is the empty string.
     */
    PLAINS(true, false, 1, 129),
    TFBIOMEMUSHROOMS(136),
    LAVENDERFIELDS(69),
    ICEPLAINS(12),
    CANYON(47),
    MARSH(73),
    TFBIOMESWAMP(137),
    RIVER(7, 11),
    TFBIOMEFIRESWAMP(152),
    TFBIOMEGLACIER(141),
    TUNDRA(94),
    TFBIOMEFINALPLATEAU(147),
    TROPICALRAINFOREST(93),
    TFBIOMEDEEPMUSHROOMS(145),
    MEADOWFOREST(108),
    DRYRIVER(123),
    OMINOUSWOODS(78),
    WOODLAND(97),
    CHERRYBLOSSOMGROVE(49),
    ORCHARD(79),
    THICKET(92),
    GRASSLAND(63),
    POLARCHASM(120),
    FROSTFOREST(60),
    EXTREMEHILLS(3, 20),
    MAPLEWOODS(72),
    FEN(58),
    ALPS(40),
    ARCTIC(41),
    SPRUCEWOODS(114),
    LUSHDESERT(70),
    ICEIKA(107),
    PHANTASMAGORICINFERNO(116),
    STONEBEACH(25),
    SWAMP(134, 6),
    TFBIOMETWILIGHTFOREST(125),
    BASALTDELTAS(175),
    GROVE(64),
    REDWOODFOREST(84),
    ELDRITCH(195),
    BEACH(16, 26),
    MYSTICGROVE(77),
    RAINFOREST(83),
    TFBIOMESTREAM(138),
    VETHEA(105),
    DECIDUOUSFOREST(55),
    TFBIOMETWILIGHTLAKE(124),
    WETLAND(96),
    VISCERALHEAP(118),
    TFBIOMESNOW(139),
    TFBIOMEHIGHLANDS(135),
    CORRUPTEDSANDS(115),
    PRAIRIE(82),
    HEATHLAND(65),
    JADECLIFFS(67),
    BOREALFOREST(45),
    SPECTRALGARDEN(121),
    BOG(44),
    SEASONALFOREST(86),
    CONIFEROUSFORESTSNOW(51),
    BAYOU(43),
    EERIE(194),
    STEPPE(90),
    MUSHROOMISLAND(true, true, 14, 15),
    SNOW(13, 140),
    JUNGLE(true, false, 149, 151, 21, 22, 23),
    OCEAN(true, false, 10, 24, 0, 126),
    CHAPARRAL(48),
    EDEN(100),
    ABYSSALSHADOWLAND(181),
    FLOWERFIELD(59),
    TFBIOMETWILIGHTFORESTVARIANT(128),
    HIGHLAND(66),
    TFBIOMEFIREFLYFOREST(144),
    QUAGMIRE(110),
    SOULSANDVALLEY(177),
    WILDWOOD(101),
    LUSHSWAMP(71),
    MEADOW(74),
    SLUDGEPIT(89),
    END(9),
    DENSEFOREST(56),
    TFBIOMEDARKFOREST(148),
    DEADFOREST(53),
    TFBIOMEENCHANTEDFOREST(150),
    WASTELAND(95),
    TEMPERATERAINFOREST(91),
    CORALREEF(99),
    SHRUBLAND(88),
    MESA(true, true, 165, 166, 167, 37, 38, 39),
    OUTBACK(81),
    MOUNTAIN(76),
    CRAG(52),
    DEADSWAMP(54),
    SACREDSPRINGS(85),
    ARCANA(106),
    MAGICALFOREST(true, true, 193),
    SHIELD(87),
    OASIS(109),
    SCRUBLAND(111),

    ORIGINVALLEY(80),
    GARDEN(62),
    BONEYARD(117),
    BIRCHFOREST(27, 28),
    CRIMSONFOREST(176),
    SEASONALFORESTCLEARING(112),
    LANDOFLAKES(68),
    EUCALYPTUSFOREST(57),
    /**
     * 160 appears twice; the second put writes the same entry again, so it has no effect.
     */
    TAIGA(true, false, 32, 33, 133, 158, 160, 160, 5, 19, 30, 31),
    DESERT(true, true, 127, 130, 2, 17),
    FOREST(true, false, 132, 155, 156, 157, 4, 18),

    TFBIOMETHORNLANDS(153),
    FOXFIRESWAMP(179),
    RUPTUREDCHASM(182),
    ROOFEDFOREST(29),
    BRUSHLAND(46),
    SKYTHERN(103),
    CRYSTALLINECRAG(180),
    TAINT(192),

    /**
     * Lists no ids, so id2type never maps to it, but it is the fallback for getWithMC and
     * get(String); it is not choosable.
     */
    UNKNOWN;

    private final int[] biomes;
    private final String biomeName;
    private final String perm;

    /**
     * Single-list form: perm becomes null, so canChoice() is false.
     */
    BiomeType(int... biomes) {
        this(false, false, biomes);
    }

    BiomeType(boolean canChoice, boolean permission, int... biomes) {
        this.biomes = biomes;
        this.biomeName = name().toLowerCase();
        // Three outcomes: choosable with permission gives metaworlds.biome.<name>, choosable
        // without gives the empty string, otherwise null.
        if (canChoice) this.perm = permission ? "metaworlds.biome." + this.biomeName : "";
        else this.perm = null;
    }

    /**
     * Linear, case-sensitive scan over lowercase names: "taiga" finds TAIGA, "TAIGA" gives
     * UNKNOWN.
     */
    public static BiomeType get(String name) {
        for (BiomeType value : VALUES)
            if (value.getBiomeName().equals(name)) return value;
        return UNKNOWN;
    }

    public static BiomeType get(int index) {
        // The index is the ordinal; outside 0..VALUES.length-1 it throws
        // ArrayIndexOutOfBoundsException.
        return VALUES[index];
    }

    public String getLocalizedName() {
        // For PLAINS the key is metaworlds.biome.plains.name.
        return StatCollector.func_74838_a("metaworlds.biome." + biomeName + ".name");
    }

    public ResourceLocation getImage() {
        // Categories missing from BiomesClient.mapCaster use the image of BiomesClient.UNKNOWN.
        return BiomesClient.mapCaster.getOrDefault(this, BiomesClient.UNKNOWN).image;
    }

    public boolean canChoice() {
        // An empty perm still counts as choosable; only null means not.
        return perm != null;
    }

    public String getBiomeName() {
        return biomeName;
    }

    public String getPerm() {
        return this.perm;
    }

    /**
     * Cached copy of values(), so lookups avoid cloning the array on each call; it must stay above
     * the static block, which reads it during class initialization.
     */
    public static final BiomeType[] VALUES = values();
    private static final Int2ObjectMap<BiomeType> id2type = new Int2ObjectOpenHashMap<>();

    static {
        for (BiomeType value : BiomeType.VALUES) {
            for (int i : value.biomes) {
                // If two constants listed one id, the later-declared constant would overwrite the
                // earlier.
                BiomeType.id2type.put(i, value);
            }
        }
    }

    public static BiomeType getWithMC(int id) {
        // getWithMC(160) gives TAIGA; an unlisted id such as 999 gives UNKNOWN.
        return id2type.getOrDefault(id, BiomeType.UNKNOWN);
    }
}
