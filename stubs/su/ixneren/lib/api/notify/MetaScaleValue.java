// Replacement for the author's GUI library (not served by any registry), written from the mod's calls.
package su.ixneren.lib.api.notify;

import su.ixneren.lib.api.gui.utils.ScaleManager;

/**
 * A length in 1920x1080 design units.
 */
public class MetaScaleValue {

    private final int value;

    public MetaScaleValue(int value) {
        this.value = value;
    }

    public float get() {
        return ScaleManager.get(value);
    }
}
