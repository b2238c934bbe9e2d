package su.ixneren.worlds.common.packets.s2c;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Value;

import net.minecraft.client.Minecraft;

import su.ixneren.worlds.client.gui.GuiWorldBase;
import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.common.utils.NotificationType;

/**
 * Server request to close the world screen with the given id and tell the player text.
 */
@ElegantPacket
@Value
public class S2CCloseGui implements ServerToClientPacket {

    String text;
    long id;

    @SideOnly(Side.CLIENT)
    @Override
    public void onReceive(Minecraft minecraft) {
        // A null screen closes the GUI; a screen with another id stays open.
        GuiWorldBase.openGui(() -> null, id);
        // Once closed this goes to chat; if the screen stayed, it is a toast on it.
        ActionLocker.notify(NotificationType.INFO, "metaworlds.dom.notification.content.single", text);
    }
}
