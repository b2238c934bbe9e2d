/*
 * Declares a mixin on Forge's dimension manager with no members or injections.
 */
package su.ixneren.worlds.mixins;

import net.minecraftforge.common.DimensionManager;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(DimensionManager.class)
public class DimensionManagerMixin {
}
