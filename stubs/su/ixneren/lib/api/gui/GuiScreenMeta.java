// Replacement for the author's GUI library (not served by any registry), written from the mod's calls.
package su.ixneren.lib.api.gui;

import net.minecraft.client.gui.GuiScreen;

import su.ixneren.lib.api.notify.MetaScaleWH;

/**
 * A screen that knows the mouse: its position from the frame being drawn, and a left click, which
 * counts in the frame after it.
 */
public class GuiScreenMeta extends GuiScreen {

    protected int mouseX, mouseY;
    private boolean pendingClick, clicked;

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.clicked = pendingClick;
        this.pendingClick = false;
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int button) {
        if (button == 0)
            pendingClick = true;
    }

    public boolean isHover(float x, float y, float width, float height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public boolean isHover(float x, float y, MetaScaleWH size) {
        return isHover(x, y, size.getW(), size.getH());
    }

    /**
     * Whether this frame follows a left click; consume takes the click, so it answers true once.
     */
    public boolean isClicked(boolean consume) {
        boolean value = clicked;
        if (consume)
            clicked = false;
        return value;
    }
}
