// The host in place of Minecraft and FML: it loads the mod as FML would on the client, then reads
// commands from standard input, one a line, and prints what each made happen:
//   recv <packet class> <args...>  the server sends that packet to this client; the args, split at
//                                  spaces ("" groups), fill its constructor: enums by name,
//                                  String[] split at commas, @id the id of the last packet the
//                                  server side received
//   mouse <x> <y>, click           the mouse, in 1920x1080 units; each draws one frame
//   wait <ms>                      frames go on meanwhile, about 60 a second
//   frame                          what the shown screen rendered in its last frame (with text)
//   world <provider type> <x> <z>  a world of that provider type generates that chunk
package host;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;
import hohserg.elegant.networking.impl.Channel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

import su.ixneren.lib.api.texture.icons.MetaIconRegistry;
import su.ixneren.sourengine.render.ComponentRenderHelper;
import su.ixneren.sourengine.utils.IHasEngine;

public final class Launcher {

    /**
     * FML finds this by its @Mod annotation; the workspace holds one mod.
     */
    private static final String MOD_CLASS = "su.ixneren.worlds.MetaWorlds";
    private static final Pattern ARGUMENT = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    private static final Minecraft mc = Minecraft.func_71410_x();
    private static int mouseX, mouseY;

    public static void main(String[] args) throws Exception {
        List<String> out = new ArrayList<>();
        start(out);
        out.forEach(System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            System.out.println("> " + line);
            try {
                run(line).forEach(System.out::println);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    /**
     * FML's part: the blackboard, the @Mod class, its @SidedProxy set to the client side, then
     * preInit, init and postInit.
     */
    private static void start(List<String> out) throws Exception {
        Launch.blackboard.put("fml.deobfuscatedEnvironment", false);
        Class<?> modClass = Class.forName(MOD_CLASS);
        Mod mod = modClass.getAnnotation(Mod.class);
        out.add("mod " + mod.modid() + " (" + mod.name() + " " + mod.version() + ")");
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(null, Class.forName(proxy.clientSide()).getConstructor().newInstance());
        }
        Object instance = modClass.getConstructor().newInstance();
        // Only these three events are fired. FML also fires a load-complete event and the server
        // start and stop events, and handlers for those never run here.
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Method method : modClass.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    method.invoke(instance, event);
        MetaIconRegistry.icons.forEach(icon -> out.add("icon " + icon));
        for (Map.Entry<Integer, Class<? extends WorldProvider>> entry : DimensionManager.providers.entrySet())
            out.add("provider type " + entry.getKey() + " " + entry.getValue().getSimpleName()
                + (DimensionManager.keepLoaded.get(entry.getKey()) ? ", kept loaded" : ""));
    }

    /**
     * Runs one command and returns what it printed and what happened meanwhile.
     */
    private static List<String> run(String line) throws Exception {
        List<String> out = new ArrayList<>();
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case "recv":
                recv(line.substring(4).trim());
                break;
            case "mouse":
                mouse(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "click":
                click();
                break;
            case "wait":
                waitFrames(Long.parseLong(words[1]));
                break;
            case "frame":
                for (ComponentRenderHelper.Drawn drawn : lastFrame())
                    if (!drawn.component.getText().isEmpty())
                        out.add("  " + drawn);
                break;
            case "world":
                world(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), out);
                break;
            default:
                throw new IllegalArgumentException("unknown command " + words[0]);
        }
        out.addAll(events());
        return out;
    }

    private static void recv(String command) throws Exception {
        List<String> args = new ArrayList<>();
        for (Matcher matcher = ARGUMENT.matcher(command); matcher.find(); )
            args.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        Class<?> packetClass = Class.forName(args.remove(0));
        for (Constructor<?> constructor : packetClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.size())
                continue;
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++)
                values[i] = convert(args.get(i), types[i]);
            ((ServerToClientPacket) constructor.newInstance(values)).sendToPlayer(Channel.player);
            frame();
            return;
        }
        throw new IllegalArgumentException(packetClass.getSimpleName() + " takes no " + args.size() + " arguments");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(String arg, Class<?> type) throws Exception {
        if (arg.equals("@id")) {
            ClientToServerPacket last = Channel.serverReceived.get(Channel.serverReceived.size() - 1);
            arg = String.valueOf(last.getClass().getMethod("getId").invoke(last));
        }
        if (type == String.class)
            return arg;
        if (type == int.class)
            return Integer.parseInt(arg);
        if (type == long.class)
            return Long.parseLong(arg);
        if (type == boolean.class)
            return Boolean.parseBoolean(arg);
        if (type == UUID.class)
            return UUID.fromString(arg);
        if (type == String[].class)
            return arg.isEmpty() ? new String[0] : arg.split(",");
        if (type.isEnum())
            return Enum.valueOf((Class<Enum>) type, arg);
        throw new IllegalArgumentException("cannot make a " + type.getSimpleName());
    }

    /**
     * Draws the shown screen once with the mouse where it is; a screen it opens is drawn too.
     */
    public static void frame() {
        for (GuiScreen screen = null; mc.field_71462_r != null && mc.field_71462_r != screen; ) {
            screen = mc.field_71462_r;
            lastFrame().clear();
            // The third argument, the partial tick, is always 0 here, while Minecraft passes the
            // fraction of the current tick that has elapsed.
            screen.func_73863_a(mouseX, mouseY, 0);
        }
    }

    public static List<ComponentRenderHelper.Drawn> lastFrame() {
        GuiScreen screen = mc.field_71462_r;
        return screen instanceof IHasEngine ? ((IHasEngine) screen).getEngine().frame : new ArrayList<>();
    }

    public static void mouse(int x, int y) {
        mouseX = x;
        mouseY = y;
        frame();
    }

    public static void click() {
        if (mc.field_71462_r != null)
            mc.field_71462_r.func_73864_a(mouseX, mouseY, 0);
        frame();
    }

    public static void waitFrames(long ms) throws InterruptedException {
        long end = System.nanoTime() + ms * 1_000_000;
        while (System.nanoTime() < end) {
            // Only drawing happens while waiting, while Minecraft also ticks 20 times a second and
            // updates the shown screen on each tick, so screen updates never run here.
            frame();
            Thread.sleep(16);
        }
        frame();
    }

    private static void world(int providerType, int x, int z, List<String> out) throws Exception {
        WorldProvider provider = DimensionManager.providers.get(providerType).getConstructor().newInstance();
        new World(provider);
        IChunkProvider generator = provider.func_76555_c();
        Chunk chunk = generator.func_73154_d(x, z);
        out.add("dimension " + provider.func_80007_l() + ", generator " + generator.func_73148_d() + ", biome ids of chunk " + x + " " + z + ":");
        byte[] biomes = chunk.func_76605_m();
        for (int row = 0; row < 16; row++) {
            StringBuilder ids = new StringBuilder(" ");
            for (int column = 0; column < 16; column++)
                ids.append(String.format(" %3d", biomes[row * 16 + column] & 0xFF));
            out.add(ids.toString());
        }
    }

    private static GuiScreen shown;
    private static int chatSeen, soundsSeen, receivedSeen;

    /**
     * What happened since the last call: screen changes, chat lines, sounds, and packets the server
     * side received.
     */
    private static List<String> events() {
        List<String> out = new ArrayList<>();
        if (mc.field_71462_r != shown) {
            shown = mc.field_71462_r;
            out.add("screen " + (shown == null ? "closed" : shown.getClass().getSimpleName()));
        }
        List<String> chat = mc.field_71439_g.chat, sounds = mc.func_147118_V().played;
        for (; chatSeen < chat.size(); chatSeen++)
            out.add("chat " + chat.get(chatSeen));
        for (; soundsSeen < sounds.size(); soundsSeen++)
            out.add("sound " + sounds.get(soundsSeen));
        for (; receivedSeen < Channel.serverReceived.size(); receivedSeen++)
            out.add("server received " + Channel.serverReceived.get(receivedSeen));
        return out;
    }

    private Launcher() {
    }
}
