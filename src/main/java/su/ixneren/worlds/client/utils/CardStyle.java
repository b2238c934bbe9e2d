/*
 * Groups the four colour animations of one card: one and two are the gradient pair that
 * RecoloringUtils applies to frame components, while top and bottom colour the bevel strips in
 * GuiWorldBase.drawCard. The presets animate each colour from a start value to a target over the
 * given duration, and createStatic uses fixed colours.
 */
package su.ixneren.worlds.client.utils;

import java.awt.Color;

import su.ixneren.lib.utils.ColorUtils;
import su.ixneren.worlds.client.utils.anims.AnimationColor;
import su.ixneren.worlds.client.utils.anims.AnimationStatic;
import su.ixneren.worlds.client.utils.anims.AnimationTimer;

public class CardStyle {

    public final AnimationTimer<Color> one, two, top, bottom;

    /**
     * Idle is gray and hover is green, used for biomes without a permission.
     */
    public static CardStyle gradient$gray2green(long duration) {
        return CardStyle.of(
                AnimationColor.of().setStartValue(0xC8C8C8).setTarget(0xA1E036).setDuration(duration),
                AnimationColor.of().setStartValue(0x888888).setTarget(0x00AA00).setDuration(duration),
                AnimationColor.of().setStartValue(0xEEEEEE).setTarget(0xD9F3AF).setDuration(duration),
                AnimationColor.of().setStartValue(0x3F3F3F).setTarget(0x005300).setDuration(duration)
        );
    }

    /**
     * Idle is golden and hover is green, used for biomes that need a permission.
     */
    public static CardStyle gradient$golden2green(long duration) {
        return CardStyle.of(
                AnimationColor.of().setStartValue(0xFFE137).setTarget(0xA1E036).setDuration(duration),
                AnimationColor.of().setStartValue(0xFFAA00).setTarget(0x00AA00).setDuration(duration),
                AnimationColor.of().setStartValue(0xFFF2AD).setTarget(0xD9F3AF).setDuration(duration),
                AnimationColor.of().setStartValue(0x5E3F01).setTarget(0x005300).setDuration(duration)
        );
    }

    /**
     * The same colour pairs as golden2green, with start and target swapped.
     */
    public static CardStyle gradient$green2golden(long duration) {
        return CardStyle.of(
                AnimationColor.of().setStartValue(0xA1E036).setTarget(0xFFE137).setDuration(duration),
                AnimationColor.of().setStartValue(0x00AA00).setTarget(0xFFAA00).setDuration(duration),
                AnimationColor.of().setStartValue(0xD9F3AF).setTarget(0xFFF2AD).setDuration(duration),
                AnimationColor.of().setStartValue(0x005300).setTarget(0x5E3F01).setDuration(duration)
        );
    }

    /**
     * Each int is passed to ColorUtils.getWithRGB; the four timers are always separate objects.
     */
    public static CardStyle createStatic(int one, int two, int top, int bottom) {
        return  CardStyle.of(
                AnimationStatic.of(ColorUtils.getWithRGB(one)),
                AnimationStatic.of(ColorUtils.getWithRGB(two)),
                AnimationStatic.of(ColorUtils.getWithRGB(top)),
                AnimationStatic.of(ColorUtils.getWithRGB(bottom))
        );
    }

    /**
     * Compares references, not colours: of(main, top, bottom) gives false, while createStatic
     * gives true even for equal colours.
     */
    public boolean isGradient() {
        return one != two;
    }

    public static CardStyle of(AnimationTimer<Color> main, AnimationTimer<Color> top, AnimationTimer<Color> bottom) {
        return of(main, main, top, bottom);
    }

    public static CardStyle of(AnimationTimer<Color> one, AnimationTimer<Color> two, AnimationTimer<Color> top, AnimationTimer<Color> bottom) {
        return new CardStyle(one, two, top, bottom);
    }

    private CardStyle(AnimationTimer<Color> one, AnimationTimer<Color> two, AnimationTimer<Color> top, AnimationTimer<Color> bottom) {
        this.one = one;
        this.two = two;
        this.top = top;
        this.bottom = bottom;
    }
}
