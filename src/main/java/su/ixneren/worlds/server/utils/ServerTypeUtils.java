/*
 * Static check for whether the sync client reports the server type as "realms". The class cannot
 * be instantiated.
 */
package su.ixneren.worlds.server.utils;

import ru.sidecrew.syncclient.SyncClientAPI;

public final class ServerTypeUtils {

    public static boolean isRealmsServer() {
        return SyncClientAPI.getServerType().equals("realms");
    }

    private ServerTypeUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
