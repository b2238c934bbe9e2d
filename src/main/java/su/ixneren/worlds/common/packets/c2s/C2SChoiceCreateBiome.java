/*
 * Client-to-server packet carrying a biome type, a numeric id and a world API type. Lombok's
 * @Value makes the fields private final and generates the getters and the all-arguments
 * constructor that the serializer relies on.
 */
package su.ixneren.worlds.common.packets.c2s;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ElegantPacket;

import lombok.Value;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.justagod.cutter.invoke.Invoke;

import su.ixneren.worlds.common.biome.BiomeType;
import su.ixneren.worlds.common.enums.WorldAPIType;

@ElegantPacket
@Value
public class C2SChoiceCreateBiome implements ClientToServerPacket {

    BiomeType biomeType;

    long id;

    WorldAPIType worldAPIType;

    @Override
    public void onReceive(EntityPlayerMP entityPlayerMP) {

        Invoke.server(() -> {

        });

    }
}
