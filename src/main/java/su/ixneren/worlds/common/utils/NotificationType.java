/*
 * Enum of notification kinds, each holding a packed RGB integer that is turned into a
 * java.awt.Color on each getColor call.
 */
package su.ixneren.worlds.common.utils;

import java.awt.Color;

import lombok.AllArgsConstructor;

import su.ixneren.lib.utils.ColorUtils;

@AllArgsConstructor
public enum NotificationType {
    INFO(8164351),
    LOCK(16758902),
    LOADING(10615622);

    private final int color;

    public Color getColor() {
        return ColorUtils.getWithRGB(color);
    }
}
