// Replacement for ElegantNetworking (no registry serves it), written from the mod's calls.
package hohserg.elegant.networking.api;

import hohserg.elegant.networking.impl.Channel;

import net.minecraft.entity.player.EntityPlayerMP;

public interface ClientToServerPacket extends IByteBufSerializable {

    void onReceive(EntityPlayerMP player);

    default void sendToServer() {
        Channel.toServer(this);
    }
}
