// Replacement for the author's GUI library (not served by any registry), written from the mod's calls.
package su.ixneren.lib.utils;

import java.awt.Color;

public class ColorUtils {

    public static Color getWithRGB(int rgb) {
        return new Color(rgb, false);
    }

    public static Color getWithRGBA(int argb) {
        return new Color(argb, true);
    }

    public static String colorToHex(Color color) {
        return String.format("%06X", color.getRGB() & 0xFFFFFF);
    }
}
