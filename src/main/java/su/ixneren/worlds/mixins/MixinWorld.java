/*
 * Adds per-world flags and a save timestamp to WorldServer through IPatchedWorld, so other code
 * can cast any WorldServer to that interface. The ignore-pending flag drives the tickUpdates patch
 * below. The ignore-limit flag and the save timer are only stored and read here.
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
public class MixinWorld implements IPatchedWorld {



    /**
     * Shadows the world's set of pending tick entries. Its size is the value the pending-limit
     * patch substitutes.
     */
    @Shadow private Set field_73064_N;
    @Unique
    private boolean metaworld$ignoreLimit;
    @Unique
    private boolean metaworld$ignorePendingLimit;

    /**
     * -1 means no save is pending. IPatchedWorld treats any value above zero as a started timer.
     */
    @Unique
    private long metaworld$timerToSave = -1;

    @Override
    public boolean metaworld$isIgnoreLimit() {
        return metaworld$ignoreLimit;
    }

    @Override
    public void metaworld$setIgnoreLimit(boolean val) {
        this.metaworld$ignoreLimit = val;
    }

    @Override
    public int metaworld$getPendingSize() {
        return field_73064_N.size();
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
    public void metaworld$setTimerToSave(long value) {
        this.metaworld$timerToSave = value;
    }

    // Lifts the per-tick cap on pending updates so all of them are processed
    @ModifyVariable(method = "tickUpdates", at = @At("STORE"), ordinal = 0)
    private int patchMaxPending(final int val) {
        // ordinal = 0 targets the first int local in tickUpdates, and the value is replaced at
        // every store. For example, with 5000 pending entries and the flag set, 5000 is stored
        // whatever the method computed. With the flag clear, the computed value is kept.
        return metaworld$ignorePendingLimit ? metaworld$getPendingSize() : val;
    }
}
