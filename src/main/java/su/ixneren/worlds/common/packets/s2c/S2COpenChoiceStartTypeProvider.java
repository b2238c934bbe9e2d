/*
 * Implements IPacketProvider by returning S2COpenChoiceStartType as the packet class and
 * "metaworlds" as the mod id it belongs to.
 */
package su.ixneren.worlds.common.packets.s2c;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class S2COpenChoiceStartTypeProvider implements IPacketProvider {

    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return S2COpenChoiceStartType.class;
    }

    @Override
    public String modid() {
        return "metaworlds";
    }
}
