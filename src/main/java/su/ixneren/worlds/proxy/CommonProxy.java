/*
 * Proxy holding the hooks for Forge's three mod-loading phases. ClientProxy extends its
 * pre-initialization.
 */
package su.ixneren.worlds.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.DimensionManager;

import ru.justagod.cutter.invoke.Invoke;

import su.ixneren.worlds.common.multiworld.ProviderType;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        // The server-only callback passed here has an empty body, so pre-initialization does no
        // work of its own.
        Invoke.server(() -> {

        });
    }

    public void init(FMLInitializationEvent event) {
        // Registers every ProviderType with the dimension manager. The third argument, true, asks
        // Forge to keep dimensions of that type loaded instead of unloading them when they are
        // empty.
        for (ProviderType value : ProviderType.values()) {
            DimensionManager.registerProviderType(value.getProviderType(), value.getWorldProviderClass(), true);
        }
    }

    public void postInit(FMLPostInitializationEvent event) {
    }


}
