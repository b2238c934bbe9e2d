// Plain stand-in for the author's markup UI engine, a renderer (not served by any registry). It lays
// markup out as blocks and keeps what each frame rendered in place of drawing it.
package su.ixneren.sourengine.core.api.components;

import su.ixneren.sourengine.cache.TagCache;

/**
 * One top-level tag of the markup.
 */
public interface IComponentRenderer {

    boolean isFrame();

    IComponentRenderer getAsFrame();

    TagCache getCache();
}
