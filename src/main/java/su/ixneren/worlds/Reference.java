/*
 * Holds the mod's identity constants, the proxy class names built from MOD_GROUP, and a
 * development flag read once at class load; the class cannot be instantiated.
 */
package su.ixneren.worlds;

import net.minecraft.launchwrapper.Launch;

public final class Reference {

    public static final String MOD_ID = "metaworlds";
    public static final String NAME = "MetaWorlds";
    public static final String VERSION = "1.0.0";
    public static final String DEPENDENCIES = "";

    public static final String MOD_GROUP = "su.ixneren.worlds";

    public static final String COMMON_PROXY_LOCATION = MOD_GROUP + ".proxy.CommonProxy";
    public static final String CLIENT_PROXY_LOCATION = MOD_GROUP + ".proxy.ClientProxy";

    /**
     * Unboxing requires the blackboard entry to exist; a missing key would throw during class
     * initialization.
     */
    public static final boolean IS_DEV = (boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");

    //Запрещаем создание экземпляра класса
    private Reference() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
