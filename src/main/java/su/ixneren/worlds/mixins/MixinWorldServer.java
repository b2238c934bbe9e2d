/*
 * Adds two limit flags and a save timer to each server world, and exposes them through the
 * IPatchedWorld accessors. When the pending-limit flag is set, the first int local stored in
 * tickUpdates is replaced by the size of the shadowed set. One tick can then cover that whole set
 * instead of the usual cap.
 */
package su.ixneren.worlds.mixins;

import java.util.Set;

import net.minecraft.world.WorldServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import su.ixneren.worlds.server.utils.IPatchedWorld;

@Mixin(WorldServer.class)
public class MixinWorldServer implements IPatchedWorld {

    /**
     * Shadowed from WorldServer; only its size is read here.
     */
    @Shadow
    private Set field_73064_N;

    @Unique
    private boolean metaworld$ignoreLimit;
    @Unique
    private boolean metaworld$ignorePendingLimit;
    /**
     * Starts at -1 and is only stored and returned here.
     */
    @Unique
    private long metaworld$timerToSave = -1L;

    @Override
    public boolean metaworld$isIgnoreLimit() {
        return metaworld$ignoreLimit;
    }

    @Override
    public void metaworld$setIgnoreLimit(final boolean val) {
        this.metaworld$ignoreLimit = val;
    }

    @Override
    public int metaworld$getPendingSize() {
        return this.field_73064_N.size();
    }

    @Override
    public void metaworld$setIgnorePendingLimit(boolean val) {
        this.metaworld$ignorePendingLimit = val;
    }

    @Override
    public long metaworld$getTimerToSave() {
        return metaworld$timerToSave;
    }

    @Override
    public void metaworld$setTimerToSave(final long value) {
        metaworld$timerToSave = value;
    }

    /**
     * Replaces the per-tick pending update limit with the full pending set size when the limit is ignored.
     */
    @ModifyVariable(method = "tickUpdates", at = @At(value = "STORE"), ordinal = 0)
    private int patchMaxPending(final int val) {
        // With the flag clear, the stored value passes through unchanged.
        return metaworld$ignorePendingLimit ? metaworld$getPendingSize() : val;
    }
}
