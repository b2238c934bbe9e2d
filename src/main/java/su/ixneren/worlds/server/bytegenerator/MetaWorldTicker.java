/*
 * Contract for an object that runs a given task when tick is called.
 */
package su.ixneren.worlds.server.bytegenerator;

public interface MetaWorldTicker {
    void tick(Runnable run);
}
