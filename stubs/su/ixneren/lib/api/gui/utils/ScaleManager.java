// Replacement for the author's GUI library (not served by any registry), written from the mod's calls.
package su.ixneren.lib.api.gui.utils;

/**
 * Layouts are designed for 1920x1080; get scales such a length to the screen, which here is that
 * size.
 */
public class ScaleManager {

    public static float screenWidth = 1920, screenHeight = 1080;
    public static float screenCenterX = screenWidth / 2, screenCenterY = screenHeight / 2;

    public static float get(float designUnits) {
        return designUnits * screenWidth / 1920;
    }
}
