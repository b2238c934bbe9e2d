// Plain stand-in for the author's markup UI engine, a renderer (not served by any registry). It lays
// markup out as blocks and keeps what each frame rendered in place of drawing it.
package su.ixneren.sourengine.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import su.ixneren.sourengine.core.api.components.IComponentRenderer;

/**
 * Parsed markup: its top-level tags stacked top to bottom. The visual offsets say where the GL
 * matrix has moved it, so that what is kept has screen positions.
 */
public class RenderItem {

    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z][\\w-]*)([^>]*?)(/?)>");
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    private final List<TagComponent> components = new ArrayList<>();
    private float visualXOffset, visualYOffset;

    public RenderItem(String markup) {
        Matcher matcher = TAG.matcher(markup);
        int depth = 0, from = 0;
        String tag = null, attributes = null;
        while (matcher.find()) {
            boolean closing = !matcher.group(1).isEmpty(), empty = !matcher.group(4).isEmpty();
            if (closing) {
                if (depth > 0 && --depth == 0) {
                    add(tag, attributes, markup.substring(from, matcher.start()));
                    from = matcher.end();
                }
            } else if (depth == 0) {
                add("text", "", markup.substring(from, matcher.start()));
                tag = matcher.group(2);
                attributes = matcher.group(3);
                from = matcher.end();
                if (empty)
                    add(tag, attributes, "");
                else
                    depth = 1;
            } else if (!empty) {
                depth++;
            }
        }
        if (depth > 0)
            add(tag, attributes, markup.substring(from));
        else
            add("text", "", markup.substring(from));
    }

    private void add(String tag, String attributes, String content) {
        String text = content.replaceAll("<[^>]*>", " ").replaceAll("§.", "").replaceAll("\\s+", " ").trim();
        if ("text".equals(tag) && text.isEmpty())
            return;
        Map<String, String> map = new HashMap<>();
        for (Matcher matcher = ATTRIBUTE.matcher(attributes); matcher.find(); )
            map.put(matcher.group(1), matcher.group(2));
        components.add(new TagComponent(tag, map, text));
    }

    public List<IComponentRenderer> getComponents() {
        return Collections.unmodifiableList(components);
    }

    public RenderItem setVisualXOffset(float visualXOffset) {
        this.visualXOffset = visualXOffset;
        return this;
    }

    public RenderItem setVisualYOffset(float visualYOffset) {
        this.visualYOffset = visualYOffset;
        return this;
    }

    public float getW() {
        float w = 0;
        for (TagComponent component : components)
            w = Math.max(w, component.getWidth());
        return w;
    }

    public float getH() {
        float h = 0;
        for (TagComponent component : components)
            h += component.getHeight();
        return h;
    }

    public void render(ComponentRenderHelper engine, float x, float y) {
        for (TagComponent component : components) {
            engine.frame.add(new ComponentRenderHelper.Drawn(x + visualXOffset + component.getCache().getX(), y + visualYOffset, component));
            y += component.getHeight();
        }
    }
}
