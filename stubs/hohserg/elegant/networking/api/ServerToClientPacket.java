// Replacement for ElegantNetworking (no registry serves it), written from the mod's calls.
package hohserg.elegant.networking.api;

import hohserg.elegant.networking.impl.Channel;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public interface ServerToClientPacket extends IByteBufSerializable {

    void onReceive(Minecraft minecraft);

    default void sendToPlayer(EntityPlayerMP player) {
        Channel.toClient(this);
    }
}
