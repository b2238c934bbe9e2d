/*
 * Abstract base for the mod's world screens, which draws a shared frame around each subclass's own
 * content. The final render method paints a full-screen texture, the back arrow, the bg and dopBg
 * layers and a centred title, then calls draw(), then the engine's post-render queue, then the
 * notifications. State shared by every instance is static: one render engine, the lastGuis history
 * that the constructor fills and the "#back" handler pops, and one notification list. drawCard
 * lets subclasses draw hover-scaled cards whose white border is queued into the post-render pass.
 */
package su.ixneren.worlds.client.gui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import su.ixneren.lib.api.gui.GuiScreenMeta;
import su.ixneren.lib.api.gui.utils.RenderUtils;
import su.ixneren.lib.api.gui.utils.ScaleManager;
import su.ixneren.sourengine.render.ComponentRenderHelper;
import su.ixneren.sourengine.utils.CacheParser;
import su.ixneren.sourengine.utils.IHasEngine;
import su.ixneren.worlds.client.utils.CardStyle;
import su.ixneren.worlds.client.utils.Notification;
import su.ixneren.worlds.client.utils.anims.AnimationFloat;
import su.ixneren.worlds.client.utils.anims.AnimationTimer;
import su.ixneren.worlds.client.utils.anims.Animations;
import su.ixneren.worlds.common.enums.WorldAPIType;

public abstract class GuiWorldBase extends GuiScreenMeta implements IHasEngine {

    /**
     * One engine is shared by every subclass, so the settings and click handler in the static
     * block below are registered once per class load rather than per screen.
     */
    protected static final ComponentRenderHelper engine = ComponentRenderHelper.of();
    public final long id;
    protected final WorldAPIType worldAPIType;
    protected final Animations animations;
    // screens the "#back" button returns to, most recent last
    protected static List<GuiScreen> lastGuis = new ArrayList<>();

    static {
        engine.settings.setHoverBorderSize(2);
        // Pops before opening, so pressing back on successive screens walks further back through
        // the history; with an empty history the click does nothing.
        engine.scriptCore.onClick("#back", tag -> {
            if (!lastGuis.isEmpty()) {
                Minecraft.func_71410_x().func_147108_a(lastGuis.remove(lastGuis.size() - 1));
            }
        });
    }

    /**
     * createAnimations runs inside this constructor, so a subclass override runs before that
     * subclass's own field initializers and must not read them.
     */
    protected GuiWorldBase(long id, WorldAPIType worldAPIType) {
        super();
        this.id = id;
        this.worldAPIType = worldAPIType;
        this.animations = Animations.of();
        this.createAnimations(this.animations);
        // Opening from another screen pushes it as a back target, but not when it has this same
        // class, so re-creating a screen in place (see openGui) adds no duplicate; opening with no
        // screen up clears the history, which also hides the back arrow.
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen != null) {
            if (!screen.getClass().equals(this.getClass()))
                lastGuis.add(screen);
        } else lastGuis.clear();
    }

    /**
     * Same cut-corner frame without the square dots on the outer corners.
     */
    public static float drawBorderNoEdge(float x, float y, float width, float height, float thickness, float edgeSize, Color color) {
        return drawBorderNoEdge(x, y, width, height, thickness, edgeSize, color, false);
    }

    /**
     * Draws a frame whose corners are cut in by edgeSize: each side is shortened by edgeSize at
     * both ends (width 100, edgeSize 10 gives a top edge from x+10 to x+90), and each corner gets
     * one horizontal and one vertical strip forming a step between the two sides. It returns width
     * so callers can advance a cursor by it.
     */
    public static float drawBorderNoEdge(float x, float y, float width, float height, float thickness, float edgeSize, Color color, boolean drawPoints) {
        RenderUtils.drawColoredRectWidthHeight(x, y + edgeSize, thickness, height - edgeSize * 2, color);
        RenderUtils.drawColoredRectWidthHeight(x + width - thickness, y + edgeSize, thickness, height - edgeSize * 2, color);

        RenderUtils.drawColoredRectWidthHeight(x + edgeSize, y, width - edgeSize * 2, thickness, color);
        RenderUtils.drawColoredRectWidthHeight(x + edgeSize, y + height - thickness, width - edgeSize * 2, thickness, color);

        RenderUtils.drawColoredRectWidthHeight(x + thickness, y + edgeSize, edgeSize, thickness, color);
        RenderUtils.drawColoredRectWidthHeight(x + edgeSize, y + thickness, thickness, edgeSize - thickness, color);

        RenderUtils.drawColoredRectWidthHeight(x + width - edgeSize - thickness, y + thickness, thickness, edgeSize, color);
        RenderUtils.drawColoredRectWidthHeight(x + width - edgeSize, y + edgeSize, edgeSize - thickness, thickness, color);

        RenderUtils.drawColoredRectWidthHeight(x + thickness, y + height - edgeSize - thickness, edgeSize, thickness, color);
        RenderUtils.drawColoredRectWidthHeight(x + edgeSize, y + height - edgeSize, thickness, edgeSize - thickness, color);

        RenderUtils.drawColoredRectWidthHeight(x + width - thickness - edgeSize, y + height - edgeSize - thickness, thickness, edgeSize, color);
        RenderUtils.drawColoredRectWidthHeight(x + width - edgeSize, y + height - edgeSize - thickness, edgeSize - thickness, thickness, color);

        if (drawPoints) {
            RenderUtils.drawColoredRectWidthHeight(x, y, thickness, thickness, color);
            RenderUtils.drawColoredRectWidthHeight(x, y + height - thickness, thickness, thickness, color);
            RenderUtils.drawColoredRectWidthHeight(x + width - thickness, y, thickness, thickness, color);
            RenderUtils.drawColoredRectWidthHeight(x + width - thickness, y + height - thickness, thickness, thickness, color);
        }

        return width;
    }

    /**
     * The default animation is looked up by drawAfterBackground, so overrides should call super to
     * keep "back-arrow-hover" registered.
     */
    protected void createAnimations(Animations animations) {
        animations.create("back-arrow-hover", AnimationFloat.of().setStartValue(0).setTarget(-20).setDuration(600).setLoop(true));
    }

    public ComponentRenderHelper getEngine() {
        return engine;
    }

    /**
     * These initializers run during base construction, before any subclass field is set, so
     * generateTitleContent implementations may only use state that is already available by then.
     */
    protected final CacheParser bg = CacheParser.of(this).lang("metaworlds.dom.gui.bg");
    protected final CacheParser dopBg = CacheParser.of(this).lang("metaworlds.dom.gui.dop.bg");
    protected final CacheParser title = CacheParser.of(this).parse(generateTitleContent());
    protected final CacheParser backArrow = CacheParser.of(this).lang("metaworlds.dom.gui.back");

    protected abstract String generateTitleContent();

    /**
     * Running vertical cursor: reset every frame from the bg height and advanced past the title,
     * so draw() can lay out content starting from it.
     */
    protected float y = 0;

    /**
     * Order matters here: the texture first, then the bg centred vertically, the title 60 scaled
     * units below the bg top, and y moved 30 more below the title before draw(). postRender comes
     * after draw() so queued card borders land on top of every card, and notifications come last
     * so they cover everything.
     */
    @Override
    public final void func_73863_a(int mx, int my, float ticks) {
        super.func_73863_a(mx, my, ticks);
        y = ScaleManager.screenCenterY - bg.getH() / 2;

        RenderUtils.drawRect(0, 0, super.field_146294_l, super.field_146295_m, new ResourceLocation("metaworlds", "textures/gui/background.png"));

        this.drawAfterBackground();

        bg.render(0, y);
        dopBg.render(0, 0);

        title.renderCenterX(y += ScaleManager.get(60));

        y += title.getH() + ScaleManager.get(30);

        draw();

        engine.postRender(this);

        drawNotifications();
    }

    /**
     * Static, so notifications survive switching between world screens and keep their slide state.
     */
    protected static List<Notification> notifications = new ArrayList<>();

    public void addNotification(Notification notification) {
        // The add is handed to the Minecraft instance as a task instead of being applied directly,
        // so the list is not changed while drawNotifications is iterating over it.
        Minecraft.func_71410_x().func_152344_a(() -> notifications.add(notification));
    }

    /**
     * Stacks toasts downward from 25 scaled units, each taking its height plus 10: two live toasts
     * of height h sit at 25 and 25+h+10. Dead ones are removed through the iterator, which avoids
     * a ConcurrentModificationException during the loop.
     */
    protected void drawNotifications() {
        float y = ScaleManager.get(25);
        for (Iterator<Notification> iterator = notifications.iterator(); iterator.hasNext(); ) {
            Notification notification = iterator.next();
            if (notification.isDead()) {
                iterator.remove();
                continue;
            }

            y += notification.draw(y) + ScaleManager.get(10);
        }
    }

    protected abstract void draw();

    /**
     * The arrow appears only when there is history, matching the "#back" handler. The looping
     * hover animation's value is written as the x of its first component, so the arrow nudges
     * sideways while hovered.
     */
    protected void drawAfterBackground() {
        if (!lastGuis.isEmpty()) {
            float pt = ScaleManager.get(25);
            boolean hover = isHover(pt, pt, backArrow.getW(), backArrow.getH());
            backArrow.getMainRenderItem().getComponents().get(0).getCache().setX(ScaleManager.get(
                    animations.get("back-arrow-hover").process(hover).getFloat()
            ));
            backArrow.render(pt, pt);
        }
    }

    /**
     * Expects two animations to be registered: name, which gives the scale, and "hover-border-" +
     * name. The card is scaled about its centre; for w 200 and value 1.05 the shift is (200-210)/2
     * = -5, so it grows 5 on each side. The border is queued for post-render with the captured
     * value, so it draws over neighbouring cards and extends s+pt beyond each edge. Top and left
     * strips use the top colour and bottom and right use the bottom colour. Returns whether the
     * card is hovered.
     */
    public boolean drawCard(float x, float y, float w, float h, float s, CardStyle cardStyle, CacheParser content, String name) {
        boolean hover = this.isHover(x, y, w, h);
        AnimationTimer<?> anim = animations.get(name).process(hover);
        float value = anim.getFloat();
        AnimationTimer<?> borderAnim = animations.get("hover-border-" + name).process(hover);

        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0);
        content.getMainRenderItem().setVisualXOffset(x).setVisualYOffset(y);
        GL11.glTranslatef((w - w * value) / 2, (h - h * value) / 2, 0);
        GL11.glScaled(value, value, 0);
        RenderUtils.drawRectangleNoEdges(0, 0, w, h, s * 2, Color.BLACK, 1, true);

        if (borderAnim.isStarted())
            engine.addToPostRender(() -> {
                GL11.glPushMatrix();
                GL11.glTranslatef(x, y, 0);
                GL11.glTranslatef((w - w * value) / 2, (h - h * value) / 2, 0);
                GL11.glScaled(value, value, 0);
                float pt = ScaleManager.get(borderAnim.getFloat());
                drawBorderNoEdge(-(s + pt), -(s + pt), w + s * 2 + pt * 2, h + s * 2 + pt * 2, s, s * 2, Color.WHITE);
                GL11.glPopMatrix();
            });
        // Content is inset by three border widths, less one, so it sits inside the coloured edge
        // strips drawn below.
        content.render(s * 3 - 1, s * 3 - 1);

        Color topColor = cardStyle.top.process(hover).get();
        RenderUtils.drawColoredRectWidthHeight(s * 3, s, w - s * 6, s * 2, topColor, 1);
        RenderUtils.drawColoredRectWidthHeight(s, s * 3, s * 2, h - s * 6, topColor, 1);

        Color bottomColor = cardStyle.bottom.process(hover).get();
        RenderUtils.drawColoredRectWidthHeight(s * 3, h - s * 3, w - s * 6, s * 2, bottomColor, 1);
        RenderUtils.drawColoredRectWidthHeight(w - s * 3, s * 3, s * 2, h - s * 6, bottomColor, 1);
        GL11.glPopMatrix();
        return hover;
    }

    /**
     * Plays the sound only on the frame the click registers.
     */
    public boolean isClicked(String soundname) {
        boolean value = isClicked(true);
        if (value)
            AnimationTimer.playSound(soundname);
        return value;
    }

    /**
     * Replaces the open screen only when it is a world screen with the same id; otherwise the
     * supplier is never called. If the new screen has the same class, the constructor does not
     * push the old one onto the history.
     */
    public static void openGui(Supplier<GuiWorldBase> supplier, long id) {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen instanceof GuiWorldBase && ((GuiWorldBase) screen).id == id)
            Minecraft.func_71410_x().func_147108_a(supplier.get());
    }

    /**
     * Takes its animations as given, so createAnimations is not called and the history is not
     * touched; the field initializers, including the title, still run. Note the parameter order
     * differs from the protected constructor.
     */
    public GuiWorldBase(WorldAPIType worldAPIType, long id, Animations animations) {
        this.worldAPIType = worldAPIType;
        this.id = id;
        this.animations = animations;
    }
}
