// Plain stand-in for the author's markup UI engine, a renderer (not served by any registry). It lays
// markup out as blocks and keeps what each frame rendered in place of drawing it.
package su.ixneren.sourengine.render;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import lombok.Data;

import su.ixneren.lib.api.gui.GuiScreenMeta;
import su.ixneren.sourengine.core.api.components.IComponentRenderer;
import su.ixneren.sourengine.utils.IHasEngine;

public class ComponentRenderHelper {

    public final Settings settings = new Settings();
    public final ScriptCore scriptCore = new ScriptCore();
    /**
     * What was rendered since the host began the frame, in order.
     */
    public final List<Drawn> frame = new ArrayList<>();
    private final List<Runnable> postRender = new ArrayList<>();

    public static ComponentRenderHelper of() {
        return new ComponentRenderHelper();
    }

    public void addToPostRender(Runnable task) {
        postRender.add(task);
    }

    /**
     * Runs the queued tasks, then hands a click on a rendered component with an id to the handler
     * of "#id".
     */
    public void postRender(IHasEngine owner) {
        List<Runnable> tasks = new ArrayList<>(postRender);
        postRender.clear();
        tasks.forEach(Runnable::run);

        if (!(owner instanceof GuiScreenMeta))
            return;
        GuiScreenMeta screen = (GuiScreenMeta) owner;
        for (Drawn drawn : new ArrayList<>(frame)) {
            Consumer<IComponentRenderer> handler = scriptCore.handlers.get("#" + drawn.component.getId());
            if (handler != null && screen.isHover(drawn.x, drawn.y, drawn.w, drawn.h) && screen.isClicked(true))
                handler.accept(drawn.component);
        }
    }

    @Data
    public static class Settings {
        private int hoverBorderSize;
    }

    public static class ScriptCore {
        private final Map<String, Consumer<IComponentRenderer>> handlers = new HashMap<>();

        public void onClick(String selector, Consumer<IComponentRenderer> handler) {
            handlers.put(selector, handler);
        }
    }

    /**
     * A component as it was rendered: where, how large, and its text without tags.
     */
    public static class Drawn {
        public final float x, y, w, h;
        public final TagComponent component;

        Drawn(float x, float y, TagComponent component) {
            this.x = x;
            this.y = y;
            this.w = component.getWidth();
            this.h = component.getHeight();
            this.component = component;
        }

        @Override
        public String toString() {
            return String.format("%.0f,%.0f %.0fx%.0f %s", x, y, w, h, component.getText());
        }
    }
}
