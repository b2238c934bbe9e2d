/*
 * Linearly blends two java.awt.Color values channel by channel (red, green, blue and alpha) for
 * AnimationTimer. Both ends default to opaque black and can be given either as a Color or as an
 * int converted through ColorUtils.
 */
package su.ixneren.worlds.client.utils.anims;

import java.awt.Color;

import su.ixneren.lib.utils.ColorUtils;

public class AnimationColor extends AnimationTimer<Color> {
    protected Color startValue = Color.BLACK, target = Color.BLACK;

    public AnimationColor setStartValue(Color startValue) {
        this.startValue = startValue;

        return this;
    }
    public AnimationColor setStartValue(int color) {
        return setStartValue(ColorUtils.getWithRGB(color));
    }

    public AnimationColor setTarget(Color target) {
        this.target = target;

        return this;
    }
    public AnimationColor setTarget(int color) {
        return setTarget(ColorUtils.getWithRGB(color));
    }

    @Override
    protected Color get(float factor) {
        int r = startValue.getRed(), g = startValue.getGreen(), b = startValue.getBlue(), a = startValue.getAlpha();
        int rt = target.getRed(), gt = target.getGreen(), bt = target.getBlue(), at = target.getAlpha();

        // Each channel is start + (target - start) * factor cast to int, which truncates: black to
        // white at factor 0.5 gives 127, not 128.
        return new Color((int) (r + (rt - r) * factor), (int) (g + (gt - g) * factor), (int) (b + (bt - b) * factor), (int) (a + (at - a) * factor));
    }

    private AnimationColor() {

    }
    public static AnimationColor of() {
        return new AnimationColor();
    }

    public Color getStartValue() {
        return startValue;
    }
}
