// Plain stand-in for the author's markup UI engine, a renderer (not served by any registry). It lays
// markup out as blocks and keeps what each frame rendered in place of drawing it.
package su.ixneren.sourengine.utils;

import su.ixneren.sourengine.render.ComponentRenderHelper;

public interface IHasEngine {

    ComponentRenderHelper getEngine();
}
