/*
 * Interface that a mixin adds to worlds, exposing limit flags, the pending-update count and a save
 * timer. The default methods keep the timer as a nanoTime stamp. Any value of zero or below,
 * including the -1 that dropTimerToSave sets, counts as no save pending.
 */
package su.ixneren.worlds.server.utils;

public interface IPatchedWorld {

    boolean metaworld$isIgnoreLimit();
    void metaworld$setIgnoreLimit(boolean b);

    int metaworld$getPendingSize();
    void metaworld$setIgnorePendingLimit(boolean val);

    long metaworld$getTimerToSave();
    void metaworld$setTimerToSave(long value);

    default boolean metaworld$needSave() {
        return metaworld$getTimerToSave() > 0;
    }

    default void metaworld$startTimerToSave() {
        if(!this.metaworld$needSave()) {
            // The timer starts only when no save is pending, so the first timestamp is kept and
            // repeated calls do not push it forward.
            metaworld$setTimerToSave(System.nanoTime());
        }
    }

    default void metaworld$dropTimerToSave() {
        metaworld$setTimerToSave(-1);
    }
}
