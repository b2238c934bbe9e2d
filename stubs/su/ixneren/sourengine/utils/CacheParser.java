// Plain stand-in for the author's markup UI engine, a renderer (not served by any registry). It lays
// markup out as blocks and keeps what each frame rendered in place of drawing it.
package su.ixneren.sourengine.utils;

import net.minecraft.util.StatCollector;

import su.ixneren.lib.api.gui.utils.ScaleManager;
import su.ixneren.sourengine.render.RenderItem;

/**
 * Markup parsed once and rendered every frame for its owner's engine.
 */
public class CacheParser {

    private final IHasEngine owner;
    private RenderItem main = new RenderItem("");

    private CacheParser(IHasEngine owner) {
        this.owner = owner;
    }

    public static CacheParser of(IHasEngine owner) {
        return new CacheParser(owner);
    }

    /**
     * The translation of key, formatted with args.
     */
    public static String parseLang(String key, Object... args) {
        return StatCollector.func_74837_a(key, args);
    }

    public CacheParser lang(String key, Object... args) {
        return parse(parseLang(key, args));
    }

    public CacheParser parse(String markup) {
        this.main = new RenderItem(markup);
        return this;
    }

    public void render(float x, float y) {
        main.render(owner.getEngine(), x, y);
    }

    public void renderCenterX(float y) {
        renderCenterX(ScaleManager.screenCenterX, y);
    }

    public void renderCenterX(float x, float y) {
        render(x - getW() / 2, y);
    }

    public float getW() {
        return main.getW();
    }

    public float getH() {
        return main.getH();
    }

    public RenderItem getMainRenderItem() {
        return main;
    }
}
