package su.ixneren.worlds.common.packets.s2c;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Value;

import net.minecraft.client.Minecraft;

import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.common.utils.NotificationType;

/**
 * Server message for the player: a toast on a world screen, a chat line elsewhere.
 */
@ElegantPacket
@Value
public class S2CNotify implements ServerToClientPacket {

    NotificationType type;
    String content;
    String[] args;
    boolean drop;

    @SideOnly(Side.CLIENT)
    @Override
    public void onReceive(Minecraft minecraft) {
        // drop frees the search and creation locks before the message is shown.
        if (drop)
            ActionLocker.drop();
        ActionLocker.notify(type, content, args);
    }
}
