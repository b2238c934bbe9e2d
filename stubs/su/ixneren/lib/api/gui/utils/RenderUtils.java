// Replacement for the author's GUI library (not served by any registry), written from the mod's calls.
// There is no OpenGL here, so nothing is drawn.
package su.ixneren.lib.api.gui.utils;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;

public class RenderUtils {

    public static void drawColoredRectWidthHeight(float x, float y, float width, float height, Color color) {
    }

    public static void drawColoredRectWidthHeight(float x, float y, float width, float height, Color color, float alpha) {
    }

    public static void drawRect(float x, float y, float width, float height, ResourceLocation texture) {
    }

    public static void drawRectangleNoEdges(float x, float y, float width, float height, float edge, Color color, float alpha, boolean fill) {
    }
}
