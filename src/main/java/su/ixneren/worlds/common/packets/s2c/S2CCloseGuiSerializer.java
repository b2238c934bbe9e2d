/*
 * Writes and reads an S2CCloseGui as its text string followed by its long id. The public serialize
 * and unserialize each pass through a Generic method to a Concretic one, which holds the actual
 * field layout.
 */
package su.ixneren.worlds.common.packets.s2c;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = S2CCloseGui.class)
public class S2CCloseGuiSerializer implements ISerializer<S2CCloseGui> {

    @Override
    public void serialize(S2CCloseGui s2CCloseGui, ByteBuf byteBuf) {
        serialize_S2CCloseGui_Generic(s2CCloseGui, byteBuf);
    }

    @Override
    public S2CCloseGui unserialize(ByteBuf byteBuf) {
        return unserialize_S2CCloseGui_Generic(byteBuf);
    }

    void serialize_S2CCloseGui_Generic(S2CCloseGui value, ByteBuf buf) {
        serialize_S2CCloseGui_Concretic(value, buf);
    }
    S2CCloseGui unserialize_S2CCloseGui_Generic(ByteBuf buf) {
        return unserialize_S2CCloseGui_Concretic(buf);
    }
    /**
     * The write order, text then id, must match the read order in
     * unserialize_S2CCloseGui_Concretic, or every field after the first would be misread.
     */
    void serialize_S2CCloseGui_Concretic(S2CCloseGui value, ByteBuf acc) {
        serialize_String_Generic(value.getText(), acc);
        serialize_Long_Generic(value.getId(), acc);
    }
    S2CCloseGui unserialize_S2CCloseGui_Concretic(ByteBuf buf) {
        // Java evaluates constructor arguments left to right, so the string is read before the
        // long, matching the write order above.
        return new S2CCloseGui(unserialize_String_Generic(buf), unserialize_Long_Generic(buf));
    }
}
