/*
 * Marked provider that tells the networking library that C2SChoiceCreateBiome is the packet it
 * supplies and that it belongs to the metaworlds mod id.
 */
package su.ixneren.worlds.common.packets.c2s;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class C2SChoiceCreateBiomeProvider implements IPacketProvider {
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return C2SChoiceCreateBiome.class;
    }

    @Override
    public String modid() {
        return "metaworlds";
    }
}
