/*
 * Client-side flags that stop the player from sending a second island search or creation while one
 * is pending. A search is allowed only while no creation is pending, and passing true takes the
 * lock on success. Locks stay held until dropWaitRegion or drop clears them. notify shows a timed
 * in-GUI notification when a world screen is open, and otherwise writes to chat.
 */
package su.ixneren.worlds.client.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ChatComponentText;

import su.ixneren.sourengine.utils.CacheParser;
import su.ixneren.worlds.client.gui.GuiWorldBase;
import su.ixneren.worlds.common.utils.NotificationType;

public final class ActionLocker {

    public static final String[] EMPTY_ARGS = new String[0];

    private static boolean waitRegion, waitCreate;

    /**
     * The creation lock is only checked here, never taken; a blocked creation notifies both from
     * isCanCreate and from this method.
     */
    public static boolean isCanFindRegion(boolean lockIsSuccess) {
        if (isCanCreate(false)) {
            if (!waitRegion) {
                if (lockIsSuccess)
                    waitRegion = true;
                return true;
            }
        }

        notify(NotificationType.INFO, "metaworlds.dom.notification.content.single", "Уже ищем остров для Вас");
        return false;
    }

    /**
     * Passing false turns this into a pure check; true also claims the lock when it is free.
     */
    public static boolean isCanCreate(boolean lockIsSuccess) {
        if (!waitCreate) {
            if (lockIsSuccess)
                waitCreate = true;
            return true;
        }

        notify(NotificationType.INFO, "metaworlds.dom.notification.content.single", "Остров уже создаётся");
        return false;
    }

    public static void dropWaitRegion() {
        waitRegion = false;
    }

    public static void drop() {
        waitCreate = false;
        waitRegion = false;
    }

    public static void notify(NotificationType type, String content, String arg) {
        notify(type, content, new String[]{arg});
    }

    public static void notify(NotificationType type, String content) {
        notify(type, content, EMPTY_ARGS);
    }

    /**
     * The chat fallback sends only the args joined by spaces, without the content key, so with
     * EMPTY_ARGS the chat line is empty. Notifications live for 5000 ms.
     */
    public static void notify(NotificationType type, String content, String[] args) {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen instanceof GuiWorldBase) {
            GuiWorldBase gui = (GuiWorldBase) screen;
            gui.addNotification(
                    Notification.of(type, CacheParser.of(gui), 5000)
                            .base(content, args)
            );
        } else {
            Minecraft.func_71410_x().field_71439_g.func_146105_b(new ChatComponentText(String.join(" ", args)));
        }
    }

    private ActionLocker() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
