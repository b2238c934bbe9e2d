/*
 * Applies a CardStyle's gradient pair to the frame components of a parsed card, calling the
 * style's animations with the hover state and writing the resulting first and second colours into
 * each frame's cache. Only the main render item's direct components are visited; components that
 * are not frames are left as they are.
 */
package su.ixneren.worlds.client.utils;

import su.ixneren.sourengine.cache.TagFrameCache;
import su.ixneren.sourengine.core.api.components.IComponentRenderer;
import su.ixneren.sourengine.utils.CacheParser;

public final class RecoloringUtils {

    public static void recolorGradientFrame(CacheParser content, boolean hover, CardStyle style) {
        for (IComponentRenderer component : content.getMainRenderItem().getComponents()) {
            if (component.isFrame()) {
                // The frame's cache is cast to TagFrameCache, since its colour setters are needed
                // here.
                TagFrameCache cache = (TagFrameCache) component.getAsFrame().getCache();
                cache.setColor(style.one.process(hover).get());
                cache.setColorTwo(style.two.process(hover).get());
            }
        }
    }

    private RecoloringUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
