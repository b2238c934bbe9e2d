/*
 * Non-instantiable holder whose only member is a constructor that always throws.
 */
package su.ixneren.worlds.server.services.worlds.managers;

public final class MetaAsyncExecutor {


    private MetaAsyncExecutor() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
