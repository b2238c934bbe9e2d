/*
 * Confirmation screen for a biome-based world: a summary of the biome count and world size, up to
 * six biome cells, and a row with refresh and start buttons. The constructor builds all texts
 * once. draw stacks eight fragments (the title, six cells in two columns, the buttons) that slide
 * in one after another through drawFragment and the show-N animations. Refresh resends
 * C2SChoiceCreateBiome for mainBiome with this screen's id, and start sends
 * C2SConfirmedChoiceBiome with key and id. Each button acts only when ActionLocker allows it.
 */
package su.ixneren.worlds.client.gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import su.ixneren.lib.api.gui.utils.RenderUtils;
import su.ixneren.lib.api.gui.utils.ScaleManager;
import su.ixneren.lib.api.notify.MetaScaleValue;
import su.ixneren.lib.api.notify.MetaScaleWH;
import su.ixneren.lib.utils.ColorUtils;
import su.ixneren.lib.utils.NameUtils;
import su.ixneren.sourengine.core.api.functions.SourTriConsumer;
import su.ixneren.sourengine.utils.CacheParser;
import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.client.utils.CardStyle;
import su.ixneren.worlds.client.utils.RecoloringUtils;
import su.ixneren.worlds.client.utils.anims.AnimationColor;
import su.ixneren.worlds.client.utils.anims.AnimationFloat;
import su.ixneren.worlds.client.utils.anims.AnimationTimer;
import su.ixneren.worlds.client.utils.anims.Animations;
import su.ixneren.worlds.common.biome.BiomeType;
import su.ixneren.worlds.common.enums.WorldAPIType;
import su.ixneren.worlds.common.packets.c2s.C2SChoiceCreateBiome;
import su.ixneren.worlds.common.packets.c2s.C2SConfirmedChoiceBiome;
import su.ixneren.worlds.common.utils.NotificationType;

@SuppressWarnings("SuspiciousNameCombination")
public class GuiConfirmCreateBiome extends GuiWorldBase {

    private static final MetaScaleWH titleFrame = new MetaScaleWH(1135, 99 - 35);
    private static final MetaScaleWH biomeFrame = new MetaScaleWH(560, 162 - 50);

    /**
     * Vertical gap between stacked fragments and horizontal gap between the two buttons.
     */
    private static final MetaScaleValue framePadding = new MetaScaleValue(120 - 105);

    private static final MetaScaleValue biomeIconSize = new MetaScaleValue(80 - 16);

    private static final MetaScaleValue refreshButtonIconSize = new MetaScaleValue(70 - 20);

    /**
     * Both buttons are 105 units high; start is 466 wide and refresh is 120 wide.
     */
    private static final MetaScaleWH startButton = new MetaScaleWH(1053 - 587, 240 - 135);
    private static final MetaScaleWH refreshButton = new MetaScaleWH(540 - 420, 240 - 135);

    private static final CardStyle refreshButtonStyle = CardStyle.gradient$gray2green(100);
    private static final CardStyle startButtonStyle = CardStyle.gradient$green2golden(100);

    private static final ResourceLocation refreshButtonIconLocation = new ResourceLocation("metaworlds", "textures/gui/refresh.png");

    /**
     * Sent back to the server unchanged when start is confirmed.
     */
    protected final UUID key;
    protected final BiomeType mainBiome;
    /**
     * List order decides which biomes get cells; each value is shown truncated to an int.
     */
    protected final List<Map.Entry<BiomeType, Double>> allBiomes;
    protected final int chunkRadius;

    /**
     * Holds at most six entries, one per biome cell: every biome when there are six or fewer,
     * otherwise five biomes plus one summary line.
     */
    protected final List<CacheParser> biomeText;

    /**
     * The button templates receive the raw button width and height, each reduced by 29, for
     * example 91 and 76 for refresh.
     */
    protected final CacheParser
        dopTitle = CacheParser.of(this).lang("metaworlds.dom.gui.confirm.title.2"),
        dopTitle2 = CacheParser.of(this).lang("metaworlds.dom.gui.confirm.title.3"),
        componentAllBiomes = CacheParser.of(this),
        componentWorldSize = CacheParser.of(this),
        refreshButtonContent = CacheParser.of(this)
            .lang("metaworlds.dom.gui.confirm.btn.refresh", refreshButton.width - 20 - 9, refreshButton.height - 20 - 9),
        startButtonContent = CacheParser.of(this)
            .lang("metaworlds.dom.gui.confirm.btn.start", startButton.width - 20 - 9, startButton.height - 20 - 9);

    public GuiConfirmCreateBiome(UUID key, BiomeType mainBiome, List<Map.Entry<BiomeType, Double>> allBiomes, int chunkRadius, long id, WorldAPIType worldAPIType) {
        super(id, worldAPIType);
        this.key = key;
        this.mainBiome = mainBiome;
        this.allBiomes = allBiomes;
        this.chunkRadius = chunkRadius;

        biomeText = new ArrayList<>();

        // The count selects one of three noun forms through NameUtils.getCorrectName.
        componentAllBiomes.lang("metaworlds.dom.gui.confirm.title.biomes", allBiomes.size(),
            NameUtils.getCorrectName(allBiomes.size(), "биом", "биома", "биомов"));

        // d is the side of the square world in chunks: radius 2 gives 5, shown as 5 by 5 with 25
        // chunks in total.
        int d = chunkRadius + chunkRadius + 1;

        componentWorldSize.lang("metaworlds.dom.gui.confirm.title.size", d, d,
            NameUtils.getCorrectName(d, "чанк", "чанка", "чанков"), d * d,
            NameUtils.getCorrectName(d * d, "чанк", "чанка", "чанков"));

        initBiomesText();
    }

    protected void initBiomesText() {
        // all means every biome fits in the six cells.
        boolean all = this.allBiomes.size() <= 6;
        Iterator<Map.Entry<BiomeType, Double>> iterator = allBiomes.iterator();

        while (iterator.hasNext()) {
            Map.Entry<BiomeType, Double> entry = iterator.next();
            BiomeType type = entry.getKey();
            // The main biome gets an extra marker and different color codes; the others get the
            // plain ones.
            boolean isMain = type == mainBiome;

            this.biomeText.add(CacheParser.of(this)
                .lang("metaworlds.dom.gui.confirm.biome.info",
                    type.getBiomeName(),
                    isMain ? "<div padding-left=\"5\">§e[§aосновной§e]</div>" : "",
                    isMain ? "3" : "8", // цвет в style
                    isMain ? "a" : "7", // цвет
                    entry.getValue().intValue(),
                    isMain ? "3" : "8"
                )
            );

            // With more than six biomes, the loop stops after five rows and leaves the iterator at
            // the sixth entry.
            if (!all && biomeText.size() == 5) break;
        }

        // The remaining biomes are folded into one summary row: with nine biomes, four remain, and
        // their values are summed and then truncated to an int.
        if (!all) {
            double sum = 0;
            int amount = 0;

            while (iterator.hasNext()) {
                sum += iterator.next().getValue();
                amount++;
            }

            this.biomeText.add(CacheParser.of(this)
                .lang("metaworlds.dom.gui.confirm.biome.any.info", amount,
                    NameUtils.getCorrectName(amount, "биом", "биома", "биомов"), (int) sum)
            );
        }
    }

    @Override
    protected void createAnimations(Animations animations) {
        super.createAnimations(animations);

        // One show animation and one hover-color animation for each fragment index from 0 to 7.
        for (int i = 0; i < 8; i++) {
            animations
                .create("show-" + i, AnimationFloat
                    .of()
                    .setStartValue(0)
                    .setDuration(200)
                )
                .create("hover-" + i, AnimationColor
                    .of()
                    .setStartValue(ColorUtils.getWithRGBA(0x33FFFFFF))
                    .setTarget(0xFF43BA4F)
                    .setDuration(150)
                );
        }

        // Icon scale animations indexed by biome cell 0 to 5, which is the fragment index minus
        // one.
        for (int i = 0; i < 6; i++) {
            animations.create("hover-biome-" + i, AnimationFloat
                .of()
                .setStartValue(1f)
                .setTarget(1.3f)
                .setDuration(50)
            );
        }

        animations
            .create("btn-start", AnimationFloat.of().setStartValue(1f).setTarget(1.15f).setDuration(50))
            .create("hover-border-btn-start", AnimationFloat.of().setStartValue(10f).setTarget(0f).setDuration(300).setLoop(true))
            .create("btn-refresh-rotation", AnimationFloat.of().setStartValue(0).setTarget(360).setDuration(250))
            .create("btn-refresh", AnimationFloat.of().setStartValue(1f).setTarget(1.15f).setDuration(50))
            .create("hover-border-btn-refresh", AnimationFloat.of().setStartValue(10f).setTarget(0f).setDuration(300).setLoop(true));
    }

    @Override
    protected String generateTitleContent() {
        return StatCollector.func_74838_a("metaworlds.dom.gui.confirm.title");
    }

    @Override
    public void draw() {
        // draw advances this.y as it stacks: up 10 units first, then down by each title's height,
        // then a 20-unit gap before the fragments.
        this.dopTitle.renderCenterX(this.y -= ScaleManager.get(220 - 210));
        this.dopTitle2.renderCenterX(this.y += dopTitle.getH());
        this.y += dopTitle2.getH() + ScaleManager.get(270 - 250);

        // Index 0 is the title, 7 is the button row, and 1 to 6 are the biome cells. Odd cells go
        // left and even cells right, and y advances after each even one, so pairs 1-2, 3-4 and 5-6
        // share a row.
        for (int i = 0; i < 8; i++) {
            if (i == 0) {
                drawFragment(ScaleManager.screenCenterX - titleFrame.getW() / 2, this.y, titleFrame.getW(), titleFrame.getH(), i, this::drawTitleFrame);
                this.y += titleFrame.getH() + framePadding.get();
            } else if (i == 7) {
                // The button row is start plus refresh plus padding wide (466 + 120 + 15 = 601
                // units) and is centered.
                float w = startButton.getW() + refreshButton.getW() + framePadding.get();
                drawFragment(ScaleManager.screenCenterX - w / 2, this.y, w, refreshButton.getH(), i, this::drawButton);
            } else {
                float x;

                if (i % 2 != 0) {
                    // The two columns sit 7 units either side of the screen center.
                    x = ScaleManager.screenCenterX - biomeFrame.getW() - ScaleManager.get(630 - 623);
                } else {
                    x = ScaleManager.screenCenterX + ScaleManager.get(630 - 623);
                }

                drawFragment(x, this.y, biomeFrame.getW(), biomeFrame.getH(), i, this::drawBiomeFrame);

                if (i % 2 == 0) {
                    this.y += biomeFrame.getH() + framePadding.get();
                }
            }
        }
    }

    protected void drawTitleFrame(float x, float y, int index) {
        boolean hover = isHover(x, y, titleFrame);

        drawBorderNoEdge(x, y, titleFrame.getW(), titleFrame.getH(), ScaleManager.get(5), ScaleManager.get(10),
            animations.get("hover-" + index).process(hover).getColor(), true);

        // A vertical divider at the frame's midpoint, colored with hover-0, the same animation
        // processed just above, since the title is always index 0.
        RenderUtils.drawColoredRectWidthHeight(
            x + titleFrame.getW() / 2,
            y + ScaleManager.get(5),
            ScaleManager.get(5),
            titleFrame.getH() - ScaleManager.get(10),
            animations.get("hover-0").getColor()
        );

        y += ScaleManager.get(50 - 35);
        // Each summary text is centered in its half of the frame, at one quarter and three
        // quarters of the frame's width.
        componentAllBiomes.renderCenterX(x + titleFrame.getW() / 4, y);
        componentWorldSize.renderCenterX(x + titleFrame.getW() / 4 * 3, y);
    }

    protected void drawBiomeFrame(float x, float y, int index) {
        boolean hover = isHover(x, y, biomeFrame);

        drawBorderNoEdge(x, y, biomeFrame.getW(), biomeFrame.getH(), ScaleManager.get(5), ScaleManager.get(10),
            animations.get("hover-" + index).process(hover).getColor(), true);

        // Maps fragment indices 1 to 6 onto text and animation indices 0 to 5.
        index--;

        // Cells beyond the available texts draw only their border.
        CacheParser parser = index < biomeText.size() ? biomeText.get(index) : null;
        if (parser == null) return;

        float scale = animations.get("hover-biome-" + index).process(hover).getFloat();

        float size = biomeIconSize.get();

        GL11.glPushMatrix();
        GL11.glTranslatef(x + ScaleManager.get(30), y + ScaleManager.get(70 - 50), 0);
        // Shifting by half the size change keeps the icon centered while it scales: size 64 at
        // scale 1.3 moves it by -9.6 on each axis.
        GL11.glTranslatef((size - size * scale) / 2, (size - size * scale) / 2, 0);
        GL11.glScaled(scale, scale, 0);

        // With more than six biomes, cell 5 holds the summary row and shows the UNKNOWN image
        // instead of a biome.
        RenderUtils.drawRect(0, 0, size, size, (index >= 5 && allBiomes.size() > 6 ? BiomeType.UNKNOWN : allBiomes.get(index).getKey()).getImage());

        GL11.glPopMatrix();

        parser.render(x + ScaleManager.get(100), y + ScaleManager.get(78 - 50));
    }

    protected void drawButton(float x, float y, int index) {
        // The buttons sit 5 units below the fragment's top.
        y += ScaleManager.get(140 - 135);

        boolean refreshHover = isHover(x, y, refreshButton);

        RecoloringUtils.recolorGradientFrame(refreshButtonContent, refreshHover, refreshButtonStyle);
        drawCard(x, y, refreshButton.getW(), refreshButton.getH(), ScaleManager.get(5), refreshButtonStyle, refreshButtonContent, "btn-refresh");

        GL11.glPushMatrix();

        float size = refreshButtonIconSize.get();

        // Translating to the icon center first makes the rotation turn the icon about its own
        // middle; the icon is then drawn from minus half its size.
        GL11.glTranslatef(x + ScaleManager.get(453 - 420) + size / 2, y + ScaleManager.get(161 - 135) + size / 2, 0);
        GL11.glRotatef(animations.get("btn-refresh-rotation").process(refreshHover).getFloat(), 0f, 0f, -1f);

        RenderUtils.drawRect(-size / 2, -size / 2, size, size, refreshButtonIconLocation);

        GL11.glPopMatrix();

        // Refresh asks again for the same main biome and id.
        if (refreshHover && isClicked("metaworlds.click") && ActionLocker.isCanFindRegion(true)) {
            new C2SChoiceCreateBiome(this.mainBiome, this.id, worldAPIType).sendToServer();
        }

        // The start button follows refresh to the right, separated by framePadding.
        x = x + framePadding.get() + this.refreshButton.getW();
        boolean startHover = isHover(x, y, startButton);

        RecoloringUtils.recolorGradientFrame(startButtonContent, startHover, startButtonStyle);
        drawCard(x, y, startButton.getW(), startButton.getH(), ScaleManager.get(5), startButtonStyle, startButtonContent, "btn-start");

        // The locker is checked only once hover and click both hold, and the notification names
        // the main biome.
        if (startHover && isClicked("metaworlds.click") && ActionLocker.isCanCreate(true)) {
            ActionLocker.notify(NotificationType.LOADING, "metaworlds.dom.notification.content.creating", mainBiome.getLocalizedName());
            new C2SConfirmedChoiceBiome(this.key, this.id).sendToServer();
        }
    }

    /**
     * Reveals fragments in order: index 0 starts at once, and each later one starts only after the
     * previous show animation completes. A fragment is not drawn before its animation starts.
     */
    public void drawFragment(float x, float y, float w, float h, int index, SourTriConsumer<Float, Float, Integer> render) {
        AnimationTimer<?> anim = animations.get("show-" + index);

        if (!anim.isStarted()) {
            if (index == 0) {
                anim.start();
            } else if (animations.get("show-" + (index - 1)).isComplete()) {
                anim.start();
            }
        }

        if (anim.isStarted()) {
            // y is interpolated from -h, fully above the screen top, at value 0 to the target y at
            // value 1; with h 100, y 400 and value 0.5 the fragment is at 150.
            float yy = -h + (y + h) * anim.getFloat();
            render.accept(x, yy, index);
        }
    }
}
