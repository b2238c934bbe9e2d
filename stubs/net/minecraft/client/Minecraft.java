// Stand-in for Minecraft 1.7.10's client: the shown screen (1920x1080), the player's chat, the sound
// handler and the task queue. No window, world or game loop; the launcher draws the frames.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;

public class Minecraft {

    private static final Minecraft instance = new Minecraft();

    public GuiScreen field_71462_r;
    public EntityClientPlayerMP field_71439_g = new EntityClientPlayerMP();
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft func_71410_x() {
        return instance;
    }

    /**
     * Shows the screen, or none for null, sized to the whole display.
     */
    public void func_147108_a(GuiScreen screen) {
        this.field_71462_r = screen;
        if (screen != null) {
            screen.field_146294_l = 1920;
            screen.field_146295_m = 1080;
        }
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /**
     * Everything here runs on the client thread, so the task runs at once.
     */
    public void func_152344_a(Runnable task) {
        task.run();
    }
}
