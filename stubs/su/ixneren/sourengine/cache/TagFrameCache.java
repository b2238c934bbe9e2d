// Plain stand-in for the author's markup UI engine, a renderer (not served by any registry). It lays
// markup out as blocks and keeps what each frame rendered in place of drawing it.
package su.ixneren.sourengine.cache;

import java.awt.Color;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A frame's gradient colours.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TagFrameCache extends TagCache {

    private Color color, colorTwo;
}
