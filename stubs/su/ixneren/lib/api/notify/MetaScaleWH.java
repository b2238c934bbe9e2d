// Replacement for the author's GUI library (not served by any registry), written from the mod's calls.
package su.ixneren.lib.api.notify;

import su.ixneren.lib.api.gui.utils.ScaleManager;

/**
 * A size in 1920x1080 design units.
 */
public class MetaScaleWH {

    public final int width, height;

    public MetaScaleWH(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float getW() {
        return ScaleManager.get(width);
    }

    public float getH() {
        return ScaleManager.get(height);
    }
}
