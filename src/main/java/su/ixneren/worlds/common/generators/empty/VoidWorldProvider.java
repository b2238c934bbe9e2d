/*
 * World provider whose chunk generator is a VoidChunkProvider bound to this provider's world. It
 * reports the name VoidWorld and returns true from the x/z check for every coordinate.
 */
package su.ixneren.worlds.common.generators.empty;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

public class VoidWorldProvider extends WorldProvider {

    public VoidWorldProvider() {
        super();
    }

    public IChunkProvider func_76555_c()
    {
        return new VoidChunkProvider(this.field_76579_a);
    }

    public String func_80007_l()
    {
        return "VoidWorld";
    }

    public boolean func_76566_a(int x, int z)
    {
        return true;
    }

}
