/*
 * Test helpers that drive the client running under the test launcher. reset clears the static
 * state the world screens touch. receive delivers a server packet and renders one frame. The
 * finder and click helpers read that last frame to find a text and press the centre of its box.
 * Tests call reset before each case because the client, the screen back stack, the locks and the
 * packet logs are all shared.
 */
package su.ixneren.worlds.client.gui;

import static org.junit.jupiter.api.Assertions.fail;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;
import hohserg.elegant.networking.impl.Channel;

import host.Launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;

import su.ixneren.sourengine.core.api.components.IComponentRenderer;
import su.ixneren.sourengine.render.ComponentRenderHelper.Drawn;
import su.ixneren.sourengine.render.TagComponent;
import su.ixneren.sourengine.utils.CacheParser;
import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.client.utils.Notification;

/**
 * The client as the launcher runs it: packets from the server, frames, the mouse.
 */
final class Client {

    /**
     * A single client instance serves every test, and every helper reads and writes through it.
     */
    static final Minecraft mc = Minecraft.func_71410_x();

    /**
     * No screen, back stack, locks or toasts; nothing received, said or played.
     */
    static void reset() {
        // Passing null to func_147108_a leaves no screen shown, so the next received packet starts
        // from an empty screen.
        mc.func_147108_a(null);
        Launcher.mouse(0, 0);
        ActionLocker.drop();
        GuiWorldBase.lastGuis.clear();
        GuiWorldBase.notifications.clear();
        Channel.serverReceived.clear();
        mc.field_71439_g.chat.clear();
        mc.func_147118_V().played.clear();
    }

    /**
     * A frame is drawn right after delivery, so lastFrame already shows the packet's effect when a
     * test looks up text.
     */
    static void receive(ServerToClientPacket packet) {
        packet.sendToPlayer(Channel.player);
        Launcher.frame();
    }

    static long shownId() {
        // The cast throws when the current screen is null or is not a GuiWorldBase. Call this only
        // while a world screen is shown.
        return ((GuiWorldBase) mc.field_71462_r).id;
    }

    static List<String> texts() {
        return Launcher.lastFrame().stream().map(drawn -> drawn.component.getText()).collect(Collectors.toList());
    }

    static Drawn drawn(String text) {
        for (Drawn drawn : Launcher.lastFrame())
            if (drawn.component.getText().equals(text))
                return drawn;
        // fail always throws. Its generic return type lets it stand as this method's result. The
        // message lists every text of the frame to show what was drawn instead.
        return fail("not rendered: " + text + " in " + texts());
    }

    static void click(Drawn drawn) {
        // Aims at the centre of the box, truncated to int. For example, a box at x 100 with width
        // 51 is clicked at x 125.
        Launcher.mouse((int) (drawn.x + drawn.w / 2), (int) (drawn.y + drawn.h / 2));
        Launcher.click();
    }

    static void clickOn(String text) {
        click(drawn(text));
    }

    /**
     * Joins the texts of a parsed notification's components with single spaces. Each component
     * must be a TagComponent, or the cast fails.
     */
    static String text(CacheParser parser) {
        List<String> texts = new ArrayList<>();
        for (IComponentRenderer component : parser.getMainRenderItem().getComponents())
            texts.add(((TagComponent) component).getText());
        return String.join(" ", texts);
    }

    static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Notification notification : GuiWorldBase.notifications)
            texts.add(text(notification.parser));
        return texts;
    }

    /**
     * Returns the live list, not a copy. Callers see packets sent later and can clear it.
     */
    static List<ClientToServerPacket> received() {
        return Channel.serverReceived;
    }

    private Client() {
    }
}
