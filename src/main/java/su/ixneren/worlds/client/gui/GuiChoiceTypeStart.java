/*
 * Offers a solo card and a team card; a click either opens the biome choice screen or asks the
 * server to create a one-block world, depending on worldAPIType. The screen id is the construction
 * time in milliseconds, and the choice travels in its sign: negated for team, unchanged for solo.
 * The card keys "solo" and "team" given to drawCard match the animation names registered in
 * createAnimations. draw finishes each frame with engine.postRender(this).
 */
package su.ixneren.worlds.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.StatCollector;

import su.ixneren.lib.api.gui.utils.ScaleManager;
import su.ixneren.sourengine.utils.CacheParser;
import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.client.utils.CardStyle;
import su.ixneren.worlds.client.utils.anims.AnimationFloat;
import su.ixneren.worlds.client.utils.anims.Animations;
import su.ixneren.worlds.common.enums.WorldAPIType;
import su.ixneren.worlds.common.packets.c2s.C2SOneBlockConfirmCreate;
import su.ixneren.worlds.common.utils.NotificationType;

public class GuiChoiceTypeStart extends GuiWorldBase {

    protected static final CardStyle cardSoloStyle = CardStyle.createStatic(0x000000, 0x000000, 0xD4FFFF, 0x003D75);
    protected static final CardStyle cardTeamStyle = CardStyle.createStatic(0x000000, 0x000000, 0xFFD29F, 0x4D2000);

    /**
     * Info text drawn near the bottom of the background in drawAfterBackground.
     */
    protected final CacheParser choiceInfo = CacheParser.of(this)
        .lang("metaworlds.dom.gui.type.start.info");

    protected final CacheParser
        cardContentSolo = CacheParser.of(this).lang("metaworlds.dom.gui.type.start.card.content.solo"),
        cardContentTeam = CacheParser.of(this).lang("metaworlds.dom.gui.type.start.card.content.team");

    public GuiChoiceTypeStart(WorldAPIType worldAPIType) {
        // A current-time id is positive, so its sign is free to carry the team choice.
        super(System.currentTimeMillis(), worldAPIType);
    }

    @Override
    protected void createAnimations(Animations animations) {
        super.createAnimations(animations);
        animations
            .create("solo", AnimationFloat
                .of()
                .setTarget(1.15f)
                .setDuration(50)
                .setSoundOnStart("metaworlds.hover")
            )
            .create("hover-border-solo", AnimationFloat
                .of()
                .setStartValue(10f)
                .setTarget(0)
                .setDuration(300)
                .setLoop(true)
            )
            .create("team", AnimationFloat
                .of()
                .setTarget(1.15f)
                .setDuration(50)
                .setSoundOnStart("metaworlds.hover")
            )
            .create("hover-border-team", AnimationFloat
                .of()
                .setStartValue(10f)
                .setTarget(0)
                .setDuration(300)
                .setLoop(true)
            );
    }

    @Override
    protected String generateTitleContent() {
        return StatCollector.func_74838_a("metaworlds.dom.gui.type.start.title");
    }

    @Override
    protected void drawAfterBackground() {
        super.drawAfterBackground();
        // Places the text's bottom 53 scaled units above the background's bottom edge: y plus
        // background height, minus text height, minus 53.
        choiceInfo.renderCenterX(y + bg.getH() - choiceInfo.getH() - ScaleManager.get(1080 - 1027));
    }

    @Override
    public void draw() {
        boolean hoverTeam = drawTeamCard(y);
        boolean hoverSolo = drawSoloCard(y);

        // Both cards cannot be hovered at once: solo spans from center minus 505 to center minus
        // 15, and team starts at center plus 15.
        if ((hoverTeam || hoverSolo) && isClicked("metaworlds.click")) {
            // For example, id 12345 becomes -12345 on the team card and stays 12345 on the solo
            // card.
            long idWithTeamChoice = this.id * (hoverTeam ? -1 : 1);

            switch (worldAPIType) {
                // No packet is sent here; the signed id is handed to the biome screen, which sends
                // it later.
                case TECHNOMAGICRPG:
                    Minecraft.func_71410_x()
                        .func_147108_a(new GuiChoiceCreateBiome(idWithTeamChoice, worldAPIType));
                    break;
                default:
                    // Other types send the creation request directly, gated by ActionLocker and
                    // preceded by a loading notification.
                    if (ActionLocker.isCanCreate(true)) {
                        ActionLocker.notify(
                            NotificationType.LOADING,
                            "metaworlds.dom.notification.content.creating.oneblock"
                        );
                        new C2SOneBlockConfirmCreate(idWithTeamChoice).sendToServer();
                    }
                    break;
            }
        }

        engine.postRender(this);
    }

    /**
     * Both cards are 490 by 590 scaled units at the shared y; solo sits left of center and team
     * right of it, with a 30-unit gap between them.
     */
    protected boolean drawSoloCard(float y) {
        return drawCard(
            ScaleManager.screenCenterX - ScaleManager.get(1000 - 495),
            y,
            ScaleManager.get(980 - 490),
            ScaleManager.get(1740 - 1150),
            ScaleManager.get(5),
            cardSoloStyle,
            cardContentSolo,
            "solo"
        );
    }

    protected boolean drawTeamCard(float y) {
        return drawCard(
            ScaleManager.screenCenterX + ScaleManager.get(1325 - 1310),
            y,
            ScaleManager.get(980 - 490),
            ScaleManager.get(1740 - 1150),
            ScaleManager.get(5),
            cardTeamStyle,
            cardContentTeam,
            "team"
        );
    }
}
