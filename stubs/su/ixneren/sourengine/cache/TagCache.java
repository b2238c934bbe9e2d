// Plain stand-in for the author's markup UI engine, a renderer (not served by any registry). It lays
// markup out as blocks and keeps what each frame rendered in place of drawing it.
package su.ixneren.sourengine.cache;

import lombok.Data;

/**
 * A component's state between frames: x shifts it from its place.
 */
@Data
public class TagCache {

    private float x;
}
