/*
 * Serializer for S2CTeamHelp, which has no fields: writing adds no bytes, and reading returns a
 * fresh instance without touching the buffer.
 */
package su.ixneren.worlds.common.packets.s2c;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = S2CTeamHelp.class)
public class S2CTeamHelpSerializer implements ISerializer<S2CTeamHelp> {

    @Override
    public void serialize(S2CTeamHelp o, ByteBuf byteBuf) {
        serialize_S2CTeamHelp_Generic(o, byteBuf);
    }

    @Override
    public S2CTeamHelp unserialize(ByteBuf byteBuf) {
        return unserialize_S2CTeamHelp_Generic(byteBuf);
    }

    void serialize_S2CTeamHelp_Generic(S2CTeamHelp value, ByteBuf buf) {
        serialize_S2CTeamHelp_Concretic(value, buf);
    }
    S2CTeamHelp unserialize_S2CTeamHelp_Generic(ByteBuf buf) {
        return unserialize_S2CTeamHelp_Concretic(buf);
    }
    /**
     * Nothing is written, so the packet body is zero bytes long and the matching unserialize must
     * not read anything.
     */
    void serialize_S2CTeamHelp_Concretic(S2CTeamHelp value, ByteBuf acc) {
    }
    S2CTeamHelp unserialize_S2CTeamHelp_Concretic(ByteBuf buf) {
        return new S2CTeamHelp();
    }
}
