/*
 * Entry point that FML loads as a mod. Each lifecycle handler passes its event straight to the
 * side-specific proxy, so all setup for preInit, init and postInit lives in whichever proxy class
 * fills the static proxy field.
 */
package su.ixneren.worlds;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import su.ixneren.worlds.proxy.CommonProxy;

@Mod(modid = Reference.MOD_ID, name = Reference.NAME, version = Reference.VERSION, dependencies = Reference.DEPENDENCIES)
public class MetaWorlds {

    /**
     * Set by FML before preInit: ClientProxy on the client, CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY_LOCATION, serverSide = Reference.COMMON_PROXY_LOCATION)
    public static CommonProxy proxy;

    /**
     * FML calls this first. By then the proxy field must already be set, or the delegation below
     * throws NullPointerException.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // This class only delegates, so the proxy receives the events in the same order FML sends
        // them.
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }
}
