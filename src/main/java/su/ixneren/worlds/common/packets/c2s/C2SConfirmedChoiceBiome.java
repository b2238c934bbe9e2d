package su.ixneren.worlds.common.packets.c2s;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ElegantPacket;

import java.util.UUID;

import lombok.Value;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.justagod.cutter.invoke.Invoke;

/**
 * Confirms the region the server offered under key; the sign of id carries the solo or team choice.
 */
@ElegantPacket
@Value
public class C2SConfirmedChoiceBiome implements ClientToServerPacket {

    UUID key;

    long id;

    @Override
    public void onReceive(EntityPlayerMP entityPlayerMP) {

        Invoke.server(() -> {

        });

    }
}
