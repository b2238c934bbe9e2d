package su.ixneren.worlds.common.packets.c2s;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ElegantPacket;

import lombok.Value;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.justagod.cutter.invoke.Invoke;

/**
 * Asks for a ONEBLOCK island; a negative id means a team island.
 */
@ElegantPacket
@Value
public class C2SOneBlockConfirmCreate implements ClientToServerPacket {

    long id;

    @Override
    public void onReceive(EntityPlayerMP entityPlayerMP) {

        Invoke.server(() -> {

        });

    }
}
