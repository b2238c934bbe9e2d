/*
 * Shows one card per BiomesClient value and sends C2SChoiceCreateBiome for the card that is
 * clicked. The constructor parses every card's markup once into cardContent. createAnimations
 * registers two animations per biome, one under its name and one under "hover-border-" plus its
 * name, and that same name is what drawBiomeCard hands to drawCard. draw lays the cards out in
 * centered rows of five and moves this.y down one row after each fifth card. The id given by the
 * caller is forwarded unchanged in the packet.
 */
package su.ixneren.worlds.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.StatCollector;

import su.ixneren.lib.api.gui.utils.ScaleManager;
import su.ixneren.lib.utils.ColorUtils;
import su.ixneren.sourengine.utils.CacheParser;
import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.client.utils.BiomesClient;
import su.ixneren.worlds.client.utils.RecoloringUtils;
import su.ixneren.worlds.client.utils.anims.AnimationFloat;
import su.ixneren.worlds.client.utils.anims.Animations;
import su.ixneren.worlds.common.enums.WorldAPIType;
import su.ixneren.worlds.common.packets.c2s.C2SChoiceCreateBiome;

public class GuiChoiceCreateBiome extends GuiWorldBase {

    /**
     * Filled once in the constructor with one parsed card per biome and read on every frame, so
     * the markup is not parsed again while drawing.
     */
    private final Map<BiomesClient, CacheParser> cardContent = new HashMap<>();

    public GuiChoiceCreateBiome(long id, WorldAPIType worldAPIType) {
        super(id, worldAPIType);
        initCardContent();
    }

    @Override
    protected void createAnimations(Animations animations) {
        super.createAnimations(animations);
        for (BiomesClient value : BiomesClient.VALUES) {
            animations.create(value.name(), AnimationFloat
                .of()
                .setTarget(1.15f)
                .setDuration(50)
                .setSoundOnStart("metaworlds.hover")
            );

            animations.create("hover-border-" + value.name(), AnimationFloat
                .of()
                .setStartValue(5f)
                .setTarget(0)
                .setDuration(300)
                .setLoop(true)
            );
        }
    }

    protected void initCardContent() {
        for (BiomesClient value : BiomesClient.VALUES) {
            // Fills the card template with both style start colors as hex, the image location and
            // the localized biome name, then lets the biome rewrite that string before it is
            // parsed.
            cardContent.put(value, CacheParser.of(this).parse(
                value.processCardContent(CacheParser.parseLang("metaworlds.dom.gui.create.biome.card.content", new Object[]{
                    ColorUtils.colorToHex(value.style.one.getStartValue()),
                    ColorUtils.colorToHex(value.style.two.getStartValue()),
                    value.image.toString(),
                    StatCollector.func_74838_a("metaworlds.dom.biome." + value.name().toLowerCase() + ".name")
                }))
            ));
        }
    }

    @Override
    protected String generateTitleContent() {
        return StatCollector.func_74838_a("metaworlds.dom.gui.create.biome.title");
    }

    @Override
    protected void draw() {
        // The number of cards per row is fixed at five, whatever the number of biomes.
        int countBiomes = 5;
        // One row holds five cards: 5 × 280 + 4 × 25 = 1500 scaled units, centered on screen.
        float w = countBiomes * ScaleManager.get(280) + ScaleManager.get(25) * (countBiomes - 1);
        float xMove = ScaleManager.screenCenterX - w / 2;
        float x = xMove;

        for (int i = 0; i < BiomesClient.VALUES.length; i++) {
            drawBiomeCard(x, BiomesClient.VALUES[i]);

            // After every fifth card, x returns to the row start and y drops 330 units, a 315-unit
            // card plus a 15-unit gap; otherwise x steps 305 units (a 280 card plus a 25 gap).
            // With seven biomes, cards 5 and 6 open the second row.
            if ((i + 1) % countBiomes == 0) {
                x = xMove;
                this.y += ScaleManager.get(330);
            } else x += ScaleManager.get(280 + 25);
        }
    }

    protected void drawBiomeCard(float x, BiomesClient biome) {
        CacheParser content = cardContent.get(biome);
        // The hover box is 280 by 315 scaled units, the same size that is passed to drawCard.
        boolean hover = isHover(x, y, ScaleManager.get(500 - 220), ScaleManager.get(1060 - 745));
        RecoloringUtils.recolorGradientFrame(content, hover, biome.style);

        // The packet goes out only after drawCard returns true and a click is seen, so
        // ActionLocker is consulted only in that case.
        if (drawCard(x, y, ScaleManager.get(500 - 220), ScaleManager.get(1060 - 745), ScaleManager.get(5), biome.style, content, biome.name())
            && isClicked("metaworlds.click") && ActionLocker.isCanFindRegion(true)) {
            new C2SChoiceCreateBiome(biome.type, this.id, worldAPIType).sendToServer();
        }
    }

}
