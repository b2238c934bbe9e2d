// Plain stand-in for the author's markup UI engine, a renderer (not served by any registry). It lays
// markup out as blocks and keeps what each frame rendered in place of drawing it.
package su.ixneren.sourengine.render;

import java.util.Map;

import lombok.Getter;

import su.ixneren.lib.api.gui.utils.ScaleManager;
import su.ixneren.sourengine.cache.TagCache;
import su.ixneren.sourengine.cache.TagFrameCache;
import su.ixneren.sourengine.core.api.components.IComponentRenderer;

/**
 * A top-level tag: its size is its width and height attributes, else 12 by 24 units a character of
 * its text.
 */
@Getter
public class TagComponent implements IComponentRenderer {

    private final String tag, id, text;
    private final float width, height;
    private final TagCache cache;

    TagComponent(String tag, Map<String, String> attributes, String text) {
        this.tag = tag;
        this.id = attributes.get("id");
        this.text = text;
        this.width = ScaleManager.get(size(attributes.get("width"), 12 * text.length()));
        this.height = ScaleManager.get(size(attributes.get("height"), text.isEmpty() ? 0 : 24));
        this.cache = isFrame() ? new TagFrameCache() : new TagCache();
    }

    private static float size(String attribute, float otherwise) {
        return attribute == null ? otherwise : Float.parseFloat(attribute);
    }

    @Override
    public boolean isFrame() {
        return "frame".equals(tag);
    }

    @Override
    public IComponentRenderer getAsFrame() {
        return this;
    }
}
