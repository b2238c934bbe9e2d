/*
 * Drives the world screens through the test client: the start-type screen with its solo and team
 * cards, the biome picker, the confirmation screen with its biome rows, and the screen back stack.
 * Screens open from received server packets or from clicks on rendered text. Each check reads the
 * shown screen, its id, the rendered texts, the toasts or the packets collected for the server.
 * The helpers walk the usual path from start type, through the team card, to the biome picker, and
 * for the confirmation they also wait before texts are read.
 */
package su.ixneren.worlds.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static su.ixneren.worlds.client.gui.Client.clickOn;
import static su.ixneren.worlds.client.gui.Client.drawn;
import static su.ixneren.worlds.client.gui.Client.mc;
import static su.ixneren.worlds.client.gui.Client.receive;
import static su.ixneren.worlds.client.gui.Client.received;
import static su.ixneren.worlds.client.gui.Client.shownId;
import static su.ixneren.worlds.client.gui.Client.text;
import static su.ixneren.worlds.client.gui.Client.texts;
import static su.ixneren.worlds.client.gui.Client.toasts;

import host.Launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiScreen;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import su.ixneren.sourengine.render.ComponentRenderHelper.Drawn;
import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.client.utils.BiomeUtils;
import su.ixneren.worlds.common.biome.BiomeType;
import su.ixneren.worlds.common.enums.WorldAPIType;
import su.ixneren.worlds.common.packets.c2s.C2SChoiceCreateBiome;
import su.ixneren.worlds.common.packets.c2s.C2SConfirmedChoiceBiome;
import su.ixneren.worlds.common.packets.c2s.C2SOneBlockConfirmCreate;
import su.ixneren.worlds.common.packets.s2c.S2CConfirmChoiceBiome;
import su.ixneren.worlds.common.packets.s2c.S2COpenChoiceStartType;

class WorldScreensTest {

    /**
     * A fixed offer key lets the confirm packet be compared by value.
     */
    private static final UUID KEY = UUID.fromString("0b6f2c36-3d0e-4f5e-9f57-1d2a8f6c4e11");
    /**
     * Card texts, found on screen by exact match.
     */
    private static final String SOLO = "Один — остров только для вас", TEAM = "С командой — общий остров для вас и друзей";

    @BeforeEach
    void reset() {
        Client.reset();
    }

    /**
     * Start type, team card, biome card: the picker shown with the team id.
     */
    private static long openBiomePicker() {
        // With TECHNOMAGICRPG the cards open the biome picker instead of sending anything. The
        // team card gives the picker the negated start-screen id.
        receive(new S2COpenChoiceStartType(WorldAPIType.TECHNOMAGICRPG));
        clickOn(TEAM);
        return shownId();
    }

    private static void openConfirm(String allBiomes) throws InterruptedException {
        long id = openBiomePicker();
        // The offer carries the shown id, so the picker accepts it. The wait lets the confirmation
        // screen settle before its texts are read.
        receive(new S2CConfirmChoiceBiome(KEY, "plains", allBiomes, 2, id, WorldAPIType.TECHNOMAGICRPG));
        Launcher.waitFrames(2500);
    }

    @Test
    void openStartTypeFreesTheLocksUnlessAWorldScreenIsShown() {
        // With no world screen shown, opening the start type frees the creation lock taken just
        // before, so the lock can be taken again.
        ActionLocker.isCanCreate(true);
        receive(new S2COpenChoiceStartType(WorldAPIType.ONEBLOCK));
        GuiScreen shown = mc.field_71462_r;
        assertEquals(GuiChoiceTypeStart.class, shown.getClass());
        assertEquals(WorldAPIType.ONEBLOCK, ((GuiChoiceTypeStart) shown).worldAPIType);
        assertTrue(texts().containsAll(Arrays.asList("Как вы хотите играть?", SOLO, TEAM)));
        assertTrue(ActionLocker.isCanCreate(true));

        // A second open request while a world screen is shown is ignored: the same screen stays
        // and the lock taken just above is still held.
        receive(new S2COpenChoiceStartType(WorldAPIType.TECHNOMAGICRPG));
        assertSame(shown, mc.field_71462_r);
        assertFalse(ActionLocker.isCanCreate(false));
    }

    @Test
    void oneBlockCardsSendTheSignedIdOnceWithTheCreatingToast() {
        receive(new S2COpenChoiceStartType(WorldAPIType.ONEBLOCK));
        long id = shownId();
        // The solo card sends the unsigned id once, shows the creating toast, and plays the hover
        // sound then the click sound, each with the metaworlds domain prefixed.
        clickOn(SOLO);
        assertEquals(Collections.singletonList(new C2SOneBlockConfirmCreate(id)), received());
        assertEquals(Collections.singletonList("Создаём остров"), toasts());
        assertEquals(Arrays.asList("metaworlds:metaworlds.hover", "metaworlds:metaworlds.click"), mc.func_147118_V().played);

        // While the creation lock is held, the team card sends nothing and only adds the refusal
        // toast.
        clickOn(TEAM);
        assertEquals(1, received().size());
        assertEquals(Arrays.asList("Создаём остров", "Остров уже создаётся"), toasts());

        ActionLocker.drop();
        clickOn(TEAM);
        // After drop the team card goes through with the negated id, whose sign marks a team
        // island.
        assertEquals(new C2SOneBlockConfirmCreate(-id), received().get(1));
    }

    @Test
    void technomagicCardsOpenTheBiomePickerAndBackReturns() {
        receive(new S2COpenChoiceStartType(WorldAPIType.TECHNOMAGICRPG));
        GuiScreen start = mc.field_71462_r;
        long id = shownId();
        // The team card only opens the picker, sends nothing, and gives the picker the id -id.
        clickOn(TEAM);
        assertEquals(GuiChoiceCreateBiome.class, mc.field_71462_r.getClass());
        assertEquals(-id, shownId());
        assertTrue(received().isEmpty());

        // Back restores the very same start screen instance from the back stack. The solo card
        // then opens a picker with the unsigned id.
        clickOn("← Назад");
        assertSame(start, mc.field_71462_r);
        clickOn(SOLO);
        assertEquals(id, shownId());
    }

    @Test
    void biomePickerShowsTenCardsAndSendsTheChoiceOnce() {
        long id = openBiomePicker();
        List<String> names = Arrays.asList("Равнины", "Лес", "Тайга", "Джунгли", "Океан",
            "Пустыня", "Волшебный лес", "Грибной остров", "Саванна", "Терракота");
        assertTrue(texts().containsAll(names));
        // Ten cards sit in two rows of five: the first and fifth share a row, and the sixth starts
        // the next row under the first.
        Drawn first = drawn("Равнины"), fifth = drawn("Океан"), sixth = drawn("Пустыня");
        assertEquals(first.y, fifth.y);
        assertEquals(first.x, sixth.x);
        assertTrue(sixth.y > first.y);

        // A pick sends one request with the picker's id and takes the search lock. A second pick
        // therefore sends nothing and only adds the search-refusal toast.
        clickOn("Лес");
        assertEquals(Collections.singletonList(new C2SChoiceCreateBiome(BiomeType.FOREST, id, WorldAPIType.TECHNOMAGICRPG)), received());
        clickOn("Тайга");
        assertEquals(1, received().size());
        assertEquals(Collections.singletonList("Уже ищем остров для Вас"), toasts());
    }

    @Test
    void anOfferForTheShownIdOpensTheConfirmation() throws InterruptedException {
        long id = openBiomePicker();
        GuiScreen picker = mc.field_71462_r;
        // An offer for any other id leaves the picker in place.
        receive(new S2CConfirmChoiceBiome(KEY, "plains", "plains=60", 2, id + 1, WorldAPIType.TECHNOMAGICRPG));
        assertSame(picker, mc.field_71462_r);

        // Shares use comma decimals and are listed highest first, with the main biome tagged.
        // Percentages lose their fraction rather than rounding: 50,5 shows as 50% and 29,5 as 29%.
        receive(new S2CConfirmChoiceBiome(KEY, "forest", "plains=20;forest=50,5;ocean=29,5", 2, id, WorldAPIType.TECHNOMAGICRPG));
        assertEquals(GuiConfirmCreateBiome.class, mc.field_71462_r.getClass());
        Launcher.waitFrames(2500);
        assertTrue(texts().containsAll(Arrays.asList("На острове 3 биома", "Размер 5x5 чанков, всего 25 чанков",
            "forest [основной] 50%", "ocean 29%", "plains 20%", "Начать игру")), texts().toString());
    }

    @Test
    void refreshAsksAgainAndStartConfirmsTheKey() throws InterruptedException {
        openConfirm("plains=70;ocean=30");
        long id = shownId();
        received().clear();
        // The refresh button is the one frame without text.
        Client.click(Launcher.lastFrame().stream()
            .filter(drawn -> drawn.component.isFrame() && drawn.component.getText().isEmpty()).findFirst().get());
        assertEquals(Collections.singletonList(new C2SChoiceCreateBiome(BiomeType.PLAINS, id, WorldAPIType.TECHNOMAGICRPG)), received());

        // Start sends the offer key together with the screen's id, and the toast names the main
        // biome in its localized form.
        clickOn("Начать игру");
        assertEquals(new C2SConfirmedChoiceBiome(KEY, id), received().get(1));
        assertEquals(Collections.singletonList("Создаём остров: Равнины"), toasts());
    }

    @Test
    void confirmationRowsListSixBiomesElseFiveAndTheRest() {
        // Up to six biomes each get their own row.
        List<String> six = rows("plains=30;forest=20;ocean=15;taiga=15;jungle=10;desert=10", BiomeType.FOREST);
        assertEquals(Arrays.asList("plains 30%", "forest [основной] 20%", "ocean 15%", "taiga 15%", "jungle 10%", "desert 10%"), six);

        // With eight biomes, the top five are listed and the other three are summed into one row:
        // 7,5 + 4,5 + 4 gives 16%.
        List<String> eight = rows("plains=30;forest=20;ocean=15;taiga=10;jungle=9;desert=7,5;mesa=4,5;savanna=4", BiomeType.PLAINS);
        assertEquals(Arrays.asList("plains [основной] 30%", "forest 20%", "ocean 15%", "taiga 10%", "jungle 9%", "Ещё 3 биома: 16%"), eight);
    }

    private static List<String> rows(String allBiomes, BiomeType main) {
        // Builds the screen directly, with no packet or frame, just to read its rows.
        GuiConfirmCreateBiome gui = new GuiConfirmCreateBiome(KEY, main, BiomeUtils.parse(allBiomes), 1, 1, WorldAPIType.TECHNOMAGICRPG);
        return gui.biomeText.stream().map(Client::text).collect(Collectors.toList());
    }

    @Test
    void backStackSkipsTheSameClassAndClearsWithNoScreen() {
        // Leaving the start screen pushes it onto the stack, but moving from one
        // GuiChoiceCreateBiome to another does not push the first, so only the start screen is
        // stacked.
        mc.func_147108_a(new GuiChoiceTypeStart(WorldAPIType.TECHNOMAGICRPG));
        mc.func_147108_a(new GuiChoiceCreateBiome(1, WorldAPIType.TECHNOMAGICRPG));
        mc.func_147108_a(new GuiChoiceCreateBiome(2, WorldAPIType.TECHNOMAGICRPG));
        assertEquals(Collections.singletonList(GuiChoiceTypeStart.class), classes());

        // Showing no screen clears the stack, and merely constructing a new screen afterwards
        // pushes nothing.
        mc.func_147108_a(null);
        new GuiChoiceTypeStart(WorldAPIType.ONEBLOCK);
        assertTrue(GuiWorldBase.lastGuis.isEmpty());
    }

    private static List<Class<?>> classes() {
        return GuiWorldBase.lastGuis.stream().map(Object::getClass).collect(Collectors.toList());
    }
}
