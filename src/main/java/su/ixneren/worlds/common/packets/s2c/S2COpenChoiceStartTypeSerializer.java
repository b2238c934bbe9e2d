/*
 * Writes and reads an S2COpenChoiceStartType as a single byte, the ordinal of its WorldAPIType.
 * serialize and unserialize each pass through a Generic method to a Concretic one, which in turn
 * uses the enum helpers.
 */
package su.ixneren.worlds.common.packets.s2c;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import su.ixneren.worlds.common.enums.WorldAPIType;

@SerializerMark(packetClass = S2COpenChoiceStartType.class)
public class S2COpenChoiceStartTypeSerializer implements ISerializer<S2COpenChoiceStartType> {

    @Override
    public void serialize(S2COpenChoiceStartType o, ByteBuf byteBuf) {
        serialize_S2COpenChoiceStartType_Generic(o, byteBuf);
    }

    @Override
    public S2COpenChoiceStartType unserialize(ByteBuf byteBuf) {
        return unserialize_S2COpenChoiceStartType_Generic(byteBuf);
    }

    void serialize_WorldAPIType_Generic(WorldAPIType value, ByteBuf buf) {
        // A null worldAPIType throws NullPointerException on ordinal(), and the constants' order
        // must match between sender and receiver.
        buf.writeByte(value.ordinal());
    }
    WorldAPIType unserialize_WorldAPIType_Generic(ByteBuf buf) {
        // Reads a signed byte, so an ordinal above 127 would come back negative and throw
        // ArrayIndexOutOfBoundsException.
        return WorldAPIType.values()[buf.readByte()];
    }
    void serialize_S2COpenChoiceStartType_Generic(S2COpenChoiceStartType value, ByteBuf buf) {
        serialize_S2COpenChoiceStartType_Concretic(value, buf);
    }
    S2COpenChoiceStartType unserialize_S2COpenChoiceStartType_Generic(ByteBuf buf) {
        return unserialize_S2COpenChoiceStartType_Concretic(buf);
    }
    void serialize_S2COpenChoiceStartType_Concretic(S2COpenChoiceStartType value, ByteBuf acc) {
        serialize_WorldAPIType_Generic(value.getWorldAPIType(), acc);
    }
    S2COpenChoiceStartType unserialize_S2COpenChoiceStartType_Concretic(ByteBuf buf) {
        // The whole payload is that one byte.
        return new S2COpenChoiceStartType(unserialize_WorldAPIType_Generic(buf));
    }}
