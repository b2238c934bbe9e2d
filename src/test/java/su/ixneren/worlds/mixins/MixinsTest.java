/*
 * Checks the mixin classes directly, without applying them to any game class. It covers
 * MixinWorldServer's pending-tick cap and save timer through IPatchedWorld and reflection, what
 * each MixinIOExecutor handler does to its callback, and the mixin config and refmap resources on
 * the classpath.
 */
package su.ixneren.worlds.mixins;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.refmap.ReferenceMapper;

import su.ixneren.worlds.server.utils.IPatchedWorld;

class MixinsTest {

    private static Reader resource(String name) {
        // The leading slash resolves the name from the classpath root, not from this class's
        // package.
        return new InputStreamReader(MixinsTest.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8);
    }

    @Test
    void worldServerPatchLiftsThePendingCapOnlyWhileAskedAndKeepsTheEarliestSave() throws Exception {
        MixinWorldServer mixin = new MixinWorldServer();
        // The field is filled with three entries, so metaworld$getPendingSize must report that
        // set's size, 3.
        Field pending = MixinWorldServer.class.getDeclaredField("field_73064_N");
        pending.setAccessible(true);
        pending.set(mixin, new HashSet<>(Arrays.asList("a", "b", "c")));
        Method cap = MixinWorldServer.class.getDeclaredMethod("patchMaxPending", int.class);
        cap.setAccessible(true);
        IPatchedWorld world = mixin;

        assertEquals(3, world.metaworld$getPendingSize());
        // With the flag off, the cap passes through unchanged. With it on, 1000 becomes the
        // pending count, 3, and clearing the flag restores 1000.
        assertEquals(1000, cap.invoke(mixin, 1000));
        world.metaworld$setIgnorePendingLimit(true);
        assertEquals(3, cap.invoke(mixin, 1000));
        world.metaworld$setIgnorePendingLimit(false);
        assertEquals(1000, cap.invoke(mixin, 1000));
        // This flag is separate from the pending-limit flag and starts false.
        assertFalse(world.metaworld$isIgnoreLimit());
        world.metaworld$setIgnoreLimit(true);
        assertTrue(world.metaworld$isIgnoreLimit());

        assertFalse(world.metaworld$needSave());
        // A second start must not reset the timer, so the value read after the first call is still
        // there after the second. Drop then clears the need to save.
        world.metaworld$startTimerToSave();
        long first = world.metaworld$getTimerToSave();
        world.metaworld$startTimerToSave();
        assertTrue(world.metaworld$needSave());
        assertEquals(first, world.metaworld$getTimerToSave());
        world.metaworld$dropTimerToSave();
        assertFalse(world.metaworld$needSave());
    }

    @Test
    void chunkIoCancelsOnlyThePoolResize() throws Exception {
        // Every declared method is invoked with a null receiver and its last argument set to a
        // callback, so each must be a static handler ending in a callback parameter. int arguments
        // get 0 and all others null.
        for (Method handler : MixinIOExecutor.class.getDeclaredMethods()) {
            handler.setAccessible(true);
            Class<?>[] types = handler.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++)
                args[i] = types[i] == int.class ? 0 : null;
            CallbackInfo callback = types[types.length - 1] == CallbackInfoReturnable.class
                ? new CallbackInfoReturnable<>(handler.getName(), true) : new CallbackInfo(handler.getName(), true);
            args[types.length - 1] = callback;
            handler.invoke(null, args);
            // Only adjustPoolSize may cancel, and every other handler must leave its callback
            // uncancelled.
            assertEquals(handler.getName().equals("adjustPoolSize"), callback.isCancelled(), handler.getName());
        }
    }

    @Test
    void configListsTheAppliedMixinsAndTheRefmapNamesTheTickMethod() throws Exception {
        JsonObject config = new JsonParser().parse(resource("mixins.metaworlds.json")).getAsJsonObject();
        String pkg = config.get("package").getAsString();
        for (JsonElement name : config.getAsJsonArray("mixins"))
            assertEquals(pkg, Class.forName(pkg + "." + name.getAsString()).getPackage().getName());

        String refmap = config.get("refmap").getAsString();
        ModifyVariable modify = MixinWorldServer.class.getDeclaredMethod("patchMaxPending", int.class).getAnnotation(ModifyVariable.class);
        assertArrayEquals(new String[]{"tickUpdates"}, modify.method());
        // The refmap must resolve MixinWorldServer's tickUpdates reference to WorldServer's
        // func_72955_a, which takes and returns a boolean.
        assertEquals("Lnet/minecraft/world/WorldServer;func_72955_a(Z)Z",
            ReferenceMapper.read(resource(refmap), refmap).remap("su/ixneren/worlds/mixins/MixinWorldServer", "tickUpdates"));
    }
}
