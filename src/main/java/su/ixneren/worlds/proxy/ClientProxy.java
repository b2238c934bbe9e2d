/*
 * Client-side proxy that runs the common pre-initialization first. It then registers three icon
 * names with the library's icon registry, and these names mirror the NotificationType constants.
 */
package su.ixneren.worlds.proxy;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import su.ixneren.lib.api.texture.icons.MetaIconRegistry;

public class ClientProxy extends CommonProxy {


    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);

        MetaIconRegistry.register("metaworlds:info", "metaworlds:loading", "metaworlds:lock");
    }



}
