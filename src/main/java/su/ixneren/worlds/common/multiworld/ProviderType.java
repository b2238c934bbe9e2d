/*
 * Ties each supported world provider class to a structure flag, a world type and a numeric
 * provider ID. byClass turns a stored class name back into a constant.
 */
package su.ixneren.worlds.common.multiworld;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldType;

import su.ixneren.worlds.common.generators.empty.VoidWorldProvider;
import su.ixneren.worlds.common.generators.shared.SharedWorldProvider;

public enum ProviderType {

    /**
     * All three constants pass false for structure generation. VOID uses a different world type
     * from the other two.
     */
    VOID           (VoidWorldProvider.class,      false, WorldType.field_77138_c),
    SHARED         (SharedWorldProvider.class,    false, WorldType.field_77137_b),
    DEFAULT        (WorldProviderSurface.class,   false, WorldType.field_77137_b);

    final int providerType;
    final Class<? extends WorldProvider> worldProviderClass;
    final boolean genStruct;
    final WorldType worldType;
    public static final ProviderType[] VALUES = ProviderType.values();

    ProviderType(Class<? extends WorldProvider> provider, boolean struct, WorldType type) {
        this.worldProviderClass = provider;
        this.genStruct = struct;
        this.worldType = type;
        // The ID is 32767 plus the ordinal: VOID gets 32767, SHARED 32768, DEFAULT 32769.
        // Inserting or reordering constants shifts these IDs.
        this.providerType = 32767 + this.ordinal();
    }

    public static ProviderType byClass ( String cls ) {
        for ( ProviderType type : VALUES ) {
            // Accepts the short name (VoidWorldProvider) or the fully qualified one. Constants are
            // checked in declaration order and the first match wins.
            if ( type.worldProviderClass.getSimpleName().equals(cls) || type.worldProviderClass.getName().equals(cls) ) {
                return type;
            }
        }

        // An unknown name, or null (equals(null) is false), falls back to VOID instead of failing.
        return ProviderType.VOID;
    }

    public int getProviderType() {
        return providerType;
    }

    public Class<? extends WorldProvider> getWorldProviderClass() {
        return worldProviderClass;
    }

    public boolean isGenStruct() {
        return genStruct;
    }

    public WorldType getWorldType() {
        return worldType;
    }
}
