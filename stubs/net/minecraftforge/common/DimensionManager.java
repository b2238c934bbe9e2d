// Stand-in for Forge's DimensionManager: it only keeps the provider types registered with it.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;

public class DimensionManager {

    /**
     * This is public here, while Forge keeps its provider table private.
     */
    public static final Map<Integer, Class<? extends WorldProvider>> providers = new LinkedHashMap<>();
    public static final Map<Integer, Boolean> keepLoaded = new LinkedHashMap<>();

    public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        if (providers.containsKey(id))
            return false;
        providers.put(id, provider);
        DimensionManager.keepLoaded.put(id, keepLoaded);
        return true;
    }
}
