/*
 * Writes and reads an S2CConfirmChoiceBiome field by field: the UUID key, the main biome string,
 * the all-biomes string, the int chunk radius, the long id, and the WorldAPIType as one byte.
 * serialize and unserialize each go through a Generic wrapper to the Concretic methods that fix
 * this layout.
 */
package su.ixneren.worlds.common.packets.s2c;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import su.ixneren.worlds.common.enums.WorldAPIType;

@SerializerMark(packetClass = S2CConfirmChoiceBiome.class)
public class S2CConfirmChoiceBiomeSerializer implements ISerializer<S2CConfirmChoiceBiome> {

    @Override
    public void serialize(S2CConfirmChoiceBiome o, ByteBuf byteBuf) {
        serialize_S2CConfirmChoiceBiome_Generic(o, byteBuf);
    }

    @Override
    public S2CConfirmChoiceBiome unserialize(ByteBuf byteBuf) {
        return unserialize_S2CConfirmChoiceBiome_Generic(byteBuf);
    }

    void serialize_WorldAPIType_Generic(WorldAPIType value, ByteBuf buf) {
        // Stores only the enum's ordinal, so both sides need WorldAPIType's constants in the same
        // order; a null value throws NullPointerException here.
        buf.writeByte(value.ordinal());
    }
    WorldAPIType unserialize_WorldAPIType_Generic(ByteBuf buf) {
        // readByte is signed, so only ordinals 0 to 127 come back as written; a byte outside the
        // constants' range throws ArrayIndexOutOfBoundsException.
        return WorldAPIType.values()[buf.readByte()];
    }
    void serialize_S2CConfirmChoiceBiome_Generic(S2CConfirmChoiceBiome value, ByteBuf buf) {
        serialize_S2CConfirmChoiceBiome_Concretic(value, buf);
    }
    S2CConfirmChoiceBiome unserialize_S2CConfirmChoiceBiome_Generic(ByteBuf buf) {
        return unserialize_S2CConfirmChoiceBiome_Concretic(buf);
    }
    void serialize_S2CConfirmChoiceBiome_Concretic(S2CConfirmChoiceBiome value, ByteBuf acc) {
        serialize_UUID_Generic(value.getKey(), acc);
        serialize_String_Generic(value.getMainBiome(), acc);
        serialize_String_Generic(value.getAllBiomes(), acc);
        serialize_Int_Generic(value.getChunkRadius(), acc);
        serialize_Long_Generic(value.getId(), acc);
        serialize_WorldAPIType_Generic(value.getWorldAPIType(), acc);
    }
    S2CConfirmChoiceBiome unserialize_S2CConfirmChoiceBiome_Concretic(ByteBuf buf) {
        // Arguments are evaluated left to right, so the reads follow the write order above;
        // reordering either side shifts every field that comes after.
        return new S2CConfirmChoiceBiome(unserialize_UUID_Generic(buf), unserialize_String_Generic(buf), unserialize_String_Generic(buf), unserialize_Int_Generic(buf), unserialize_Long_Generic(buf), unserialize_WorldAPIType_Generic(buf));
    }
}
