// Stand-in for Minecraft 1.7.10's GuiScreen. The mouse click handler is public here (protected in
// the game) so that the launcher can hand it a click.
package net.minecraft.client.gui;

public class GuiScreen {

    public int field_146294_l;
    public int field_146295_m;

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_73864_a(int mouseX, int mouseY, int button) {
    }
}
