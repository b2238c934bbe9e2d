/*
 * Starts the mod by hand the way FML would on a client. It loads the mod class by name, puts a
 * client proxy into its @SidedProxy field, builds the mod object and fires the three lifecycle
 * events through their @Mod.EventHandler methods. It then checks what a client start leaves in the
 * shared static registries: three icon names, and three provider classes under consecutive
 * dimension type ids, each marked keep-loaded.
 */
package su.ixneren.worlds;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.DimensionManager;

import org.junit.jupiter.api.Test;

import su.ixneren.lib.api.texture.icons.MetaIconRegistry;
import su.ixneren.worlds.common.generators.empty.VoidWorldProvider;
import su.ixneren.worlds.common.generators.shared.SharedWorldProvider;
import su.ixneren.worlds.proxy.ClientProxy;

class MetaWorldsStartTest {

    @Test
    void clientStartRegistersIconsAndKeptLoadedProviderTypes() throws Exception {
        // These registries are static and shared across tests, so they are emptied first. Entries
        // from an earlier start would otherwise break the exact list and map comparisons below.
        MetaIconRegistry.icons.clear();
        DimensionManager.providers.clear();
        DimensionManager.keepLoaded.clear();

        // FML's part: the blackboard, the @SidedProxy set to the client side, then the three events.
        Launch.blackboard.put("fml.deobfuscatedEnvironment", false);
        Class<?> modClass = Class.forName("su.ixneren.worlds.MetaWorlds");
        assertEquals("metaworlds", modClass.getAnnotation(Mod.class).modid());
        // The proxy class is created from the clientSide name in the annotation, the same way FML
        // chooses the side.
        for (Field field : modClass.getFields())
            if (field.isAnnotationPresent(SidedProxy.class))
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getConstructor().newInstance());
        assertEquals(ClientProxy.class, MetaWorlds.proxy.getClass());
        Object mod = modClass.getConstructor().newInstance();
        // Each event is matched to the handler whose first parameter type is the event's class.
        // The outer loop therefore fixes the order preInit, init, postInit, whatever order
        // getMethods returns.
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Method method : modClass.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    method.invoke(mod, event);

        assertEquals(Arrays.asList("metaworlds:info", "metaworlds:loading", "metaworlds:lock"), MetaIconRegistry.icons);
        Map<Integer, Class<?>> expected = new LinkedHashMap<>();
        // The type ids run consecutively from 32767. Map.equals compares entries only, so the
        // insertion order of the LinkedHashMap is not checked.
        expected.put(32767, VoidWorldProvider.class);
        expected.put(32768, SharedWorldProvider.class);
        expected.put(32769, WorldProviderSurface.class);
        assertEquals(expected, DimensionManager.providers);
        // Only the three true values are compared here, not which ids they belong to.
        assertEquals(Arrays.asList(true, true, true), Arrays.asList(DimensionManager.keepLoaded.values().toArray()));
    }
}
