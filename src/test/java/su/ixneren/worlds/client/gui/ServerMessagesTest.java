/*
 * Checks how the client reacts to server messages: where a notification appears, which locks it
 * touches, which screen a close request affects, and how toasts move over time. Each case starts
 * from Client.reset. Cases that need a world screen open one with a received
 * S2COpenChoiceStartType. Results are read from the player's chat list, the toast list or the last
 * rendered frame.
 */
package su.ixneren.worlds.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static su.ixneren.worlds.client.gui.Client.mc;
import static su.ixneren.worlds.client.gui.Client.receive;
import static su.ixneren.worlds.client.gui.Client.shownId;
import static su.ixneren.worlds.client.gui.Client.toasts;

import host.Launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiScreen;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import su.ixneren.sourengine.render.ComponentRenderHelper.Drawn;
import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.common.enums.WorldAPIType;
import su.ixneren.worlds.common.packets.s2c.S2CCloseGui;
import su.ixneren.worlds.common.packets.s2c.S2CNotify;
import su.ixneren.worlds.common.packets.s2c.S2COpenChoiceStartType;
import su.ixneren.worlds.common.packets.s2c.S2CTeamHelp;
import su.ixneren.worlds.common.utils.NotificationType;

class ServerMessagesTest {

    private static final String SINGLE = "metaworlds.dom.notification.content.single";

    @BeforeEach
    void reset() {
        Client.reset();
    }

    private static List<String> chat() {
        return mc.field_71439_g.chat;
    }

    @Test
    void notifyIsAToastOnAWorldScreenAndAChatLineElsewhere() {
        // No world screen is open, so the message goes to chat as its arguments joined by a space.
        // The content "ignored" does not appear in the line.
        receive(new S2CNotify(NotificationType.INFO, "ignored", new String[]{"Остров", "готов"}, false));
        assertEquals(Collections.singletonList("Остров готов"), chat());

        receive(new S2COpenChoiceStartType(WorldAPIType.ONEBLOCK));
        // Takes the creation lock so the test can show that a LOCK notification leaves it held.
        ActionLocker.isCanCreate(true);
        receive(new S2CNotify(NotificationType.LOCK, SINGLE, new String[]{"Привет"}, false));
        // This refused check itself adds the "Остров уже создаётся" toast, which is why that text
        // sits second in the list below.
        assertFalse(ActionLocker.isCanCreate(false));
        // drop is true, so the locks are freed before the toast appears. The content acts as a
        // format string and produces "Осталось 1 из 3".
        receive(new S2CNotify(NotificationType.INFO, "Осталось %s из %s", new String[]{"1", "3"}, true));
        assertTrue(ActionLocker.isCanCreate(false));
        assertEquals(Arrays.asList("Привет", "Остров уже создаётся", "Осталось 1 из 3"), toasts());
        // Only the first message, sent before any screen was open, reached chat.
        assertEquals(1, chat().size());
    }

    @Test
    void closeGuiClosesOnlyTheScreenWithThatId() {
        receive(new S2COpenChoiceStartType(WorldAPIType.ONEBLOCK));
        GuiScreen shown = mc.field_71462_r;
        // An id one above the shown screen's id matches nothing. The screen stays open and the
        // text becomes a toast on it.
        receive(new S2CCloseGui("Не тот экран", shownId() + 1));
        assertSame(shown, mc.field_71462_r);
        assertEquals(Collections.singletonList("Не тот экран"), toasts());

        // With the matching id the screen closes. No world screen remains, so the same message now
        // lands in chat.
        receive(new S2CCloseGui("Остров создан", shownId()));
        assertNull(mc.field_71462_r);
        assertEquals(Collections.singletonList("Остров создан"), chat());
    }

    @Test
    void teamHelpIsOneChatLineAPiece() {
        // Each help line becomes its own chat entry, and the first keeps its § colour code.
        receive(new S2CTeamHelp());
        assertEquals(Arrays.asList("§eИгра с командой", "Остров команды общий для всех её участников.",
            "Чтобы играть вместе, пригласите друзей в свою команду."), chat());
    }

    @Test
    void notificationsSlideInStackStayAndLeave() throws InterruptedException {
        receive(new S2COpenChoiceStartType(WorldAPIType.ONEBLOCK));
        ActionLocker.notify(NotificationType.INFO, SINGLE, "первое");
        ActionLocker.notify(NotificationType.LOCK, SINGLE, "второе");
        Launcher.frame();
        // Toasts start at the right edge, x 1920. They stack 108 apart from y 25, which is their
        // height of 98 plus a gap of 10, giving 25 and 133.
        assertEquals(Arrays.asList("1920,25 первое", "1920,133 второе"), toastPlaces());

        Launcher.waitFrames(3000);
        // After waitFrames(3000) both toasts have slid left to x 1350 and kept their rows.
        assertEquals(Arrays.asList("1350,25 первое", "1350,133 второе"), toastPlaces());

        Launcher.waitFrames(4000);
        // After a further waitFrames(4000) the toasts are gone from the frame and also removed
        // from the list.
        assertEquals(Collections.emptyList(), toastPlaces());
        assertTrue(GuiWorldBase.notifications.isEmpty());
    }

    private static List<String> toastPlaces() {
        // Toasts are told apart from other drawn boxes by their height of 98.
        return Launcher.lastFrame().stream().filter(drawn -> drawn.h == 98)
            .map(ServerMessagesTest::place).collect(Collectors.toList());
    }

    private static String place(Drawn drawn) {
        // Rounds the position to whole pixels so that eased, fractional coordinates can be
        // compared as text.
        return Math.round(drawn.x) + "," + Math.round(drawn.y) + " " + drawn.component.getText();
    }

    @Test
    void creationBlocksSearchAndEachLockTellsWhy() {
        // The first call with true takes the search lock and the second is refused. dropWaitRegion
        // then frees only that lock.
        assertTrue(ActionLocker.isCanFindRegion(true));
        assertFalse(ActionLocker.isCanFindRegion(true));
        ActionLocker.dropWaitRegion();
        assertTrue(ActionLocker.isCanCreate(true));
        // Holding the creation lock also refuses a search. With no screen open, the refusals write
        // their reasons to chat, and the expected list holds four reasons for three refused calls.
        assertFalse(ActionLocker.isCanFindRegion(false));
        assertFalse(ActionLocker.isCanCreate(true));
        assertEquals(Arrays.asList("Уже ищем остров для Вас", "Остров уже создаётся", "Уже ищем остров для Вас",
            "Остров уже создаётся"), chat());

        // drop frees the search and creation locks together.
        ActionLocker.drop();
        assertTrue(ActionLocker.isCanFindRegion(false));
        assertTrue(ActionLocker.isCanCreate(false));
    }
}
