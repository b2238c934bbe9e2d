/*
 * A toast that slides in from the right edge, stays for its lifetime and slides back out. draw()
 * is a state machine over startWait: the first call starts the 0-to-1 timer, completion records
 * the start of the wait, and once lifeTime has passed the timer is stopped and startWait becomes
 * -2. isDead then reports removal once the timer has settled. Content goes through one lang entry
 * that receives the type name and the text.
 */
package su.ixneren.worlds.client.utils;

import java.awt.Color;
import java.util.concurrent.TimeUnit;

import net.minecraft.util.StatCollector;

import su.ixneren.lib.api.gui.utils.RenderUtils;
import su.ixneren.lib.api.gui.utils.ScaleManager;
import su.ixneren.lib.api.notify.MetaScaleValue;
import su.ixneren.lib.api.notify.MetaScaleWH;
import su.ixneren.sourengine.utils.CacheParser;
import su.ixneren.worlds.client.gui.GuiWorldBase;
import su.ixneren.worlds.client.utils.anims.AnimationFloat;
import su.ixneren.worlds.client.utils.anims.AnimationTimer;
import su.ixneren.worlds.client.utils.anims.TypeAnimation;
import su.ixneren.worlds.common.utils.NotificationType;

public class Notification {

    private static final MetaScaleValue leftPadding = new MetaScaleValue(20);
    private static final MetaScaleWH size = new MetaScaleWH(550, 98);

    public final NotificationType type;
    public final CacheParser parser;
    public final long lifeTime;
    public final AnimationTimer<Float> timer;

    public Notification(NotificationType type, CacheParser parser, long lifeTimeMs) {
        this.type = type;
        this.parser = parser;
        // Stored in nanoseconds to compare against System.nanoTime(); 5000 ms becomes
        // 5,000,000,000.
        this.lifeTime = TimeUnit.MILLISECONDS.toNanos(lifeTimeMs);
        this.timer = AnimationFloat.of().setStartValue(0).setTarget(1).setDuration(600).setType(TypeAnimation.EASE_IN_OUT_BACK);
    }

    public static Notification of(NotificationType type, CacheParser parser, long lifeTimeMs) {
        return new Notification(type, parser, lifeTimeMs);
    }

    /**
     * A translatable key is translated with args; anything else is treated as a format string,
     * e.g. "%s ready" with {"Island"} gives "Island ready".
     */
    public Notification base(String langKey, Object[] args) {
        String content;
        if (StatCollector.func_94522_b(langKey))
            content = CacheParser.parseLang(langKey, args);
        else
            content = String.format(langKey, args);

        return base(content);
    }

    /**
     * The type name is lowercased for the lang entry, e.g. INFO becomes "info".
     */
    public Notification base(String content) {
        this.parser.lang("metaworlds.dom.notification.base", type.name().toLowerCase(), content);
        return this;
    }

    /**
     * A black panel at 0.7 alpha, with a border in the type's colour that is half the panel's
     * corner cut and includes the corner dots.
     */
    private void drawBG(float x, float y) {
        float th = ScaleManager.get(5);
        RenderUtils.drawRectangleNoEdges(x, y, size.getW(), size.getH(), th * 2, Color.BLACK, 0.7F, true);
        GuiWorldBase.drawBorderNoEdge(x, y, size.getW(), size.getH(), th, th * 2, type.getColor(), true);
    }

    // -1: not yet shown fully, -2: hiding, otherwise the moment the wait started
    private long startWait = -1;

    /**
     * -1 with the timer not started means the slide-in has not begun; -1 with the timer complete
     * means it is fully shown and the wait begins. A positive value is the wait start, which
     * expires after lifeTime.
     */
    public float draw(float y) {
        if (!this.timer.isStarted() && startWait == -1) {
            this.timer.start();
        } else if (this.timer.isComplete() && startWait == -1) {
            this.startWait = System.nanoTime();
        } else if (this.startWait > 0 && System.nanoTime() - this.startWait >= this.lifeTime) {
            this.timer.stop();
            this.startWait = -2;
        }
        // The progress moves the panel from just past the right edge to fully in with padding:
        // width 550, padding 20 and progress 0.5 put it at screenWidth - 285.
        float x = ScaleManager.screenWidth - (size.getW() + leftPadding.get()) * this.timer.get().floatValue();
        drawBG(x, y);
        this.parser.render(x, y);
        // Always returns the full height, whatever the slide state, so the stack spacing in
        // GuiWorldBase stays fixed.
        return size.getH();
    }

    public boolean isDead() {
        return this.startWait == -2 && (this.timer.isComplete() || !this.timer.isStarted());
    }
}
