/*
 * World provider named SharedWorld that returns true from the x/z check for every coordinate and
 * picks its generator through side-specific lambdas. The server lambda yields null, so the result
 * then comes from the client lambda, which builds a VoidChunkProvider.
 */
package su.ixneren.worlds.common.generators.shared;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

import ru.justagod.cutter.invoke.Invoke;

import su.ixneren.worlds.common.generators.empty.VoidChunkProvider;

public class SharedWorldProvider extends WorldProvider {

    public String func_80007_l()
    {
        return "SharedWorld";
    }

    public SharedWorldProvider() {
        super();
    }

    public IChunkProvider func_76555_c() {

        // As written, this lambda returns null, so the null check below always runs.
        IChunkProvider shared = Invoke.serverValue(() -> {
            return null;
        });

        // На клиенте используется пустой генератор
        if ( shared == null ) {
            shared = Invoke.clientValue(() -> {
                return new VoidChunkProvider(this.field_76579_a);
            });
        }

        return shared;
    }

    public boolean func_76566_a(int x, int z)
    {
        return true;
    }

}
