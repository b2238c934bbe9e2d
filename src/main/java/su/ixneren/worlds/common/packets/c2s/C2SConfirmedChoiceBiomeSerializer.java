/*
 * Encodes C2SConfirmedChoiceBiome as its UUID key followed by its id. The public methods pass
 * through Generic methods to Concretic ones, and the reader must keep the same field order as the
 * writer.
 */
package su.ixneren.worlds.common.packets.c2s;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = C2SConfirmedChoiceBiome.class)
public class C2SConfirmedChoiceBiomeSerializer implements ISerializer<C2SConfirmedChoiceBiome> {

    @Override
    public void serialize(C2SConfirmedChoiceBiome value, ByteBuf acc) {
        serialize_C2SConfirmedChoiceBiome_Generic(value,acc);
    }

    @Override
    public C2SConfirmedChoiceBiome unserialize(ByteBuf buf) {
        return unserialize_C2SConfirmedChoiceBiome_Generic(buf);
    }


    void serialize_C2SConfirmedChoiceBiome_Generic(C2SConfirmedChoiceBiome value, ByteBuf acc) {

        serialize_C2SConfirmedChoiceBiome_Concretic(value, acc);
    }

    C2SConfirmedChoiceBiome unserialize_C2SConfirmedChoiceBiome_Generic(ByteBuf buf) {

        return unserialize_C2SConfirmedChoiceBiome_Concretic(buf);
    }


    void serialize_C2SConfirmedChoiceBiome_Concretic(C2SConfirmedChoiceBiome value, ByteBuf acc) {

        // The key goes first. Swapping these two writes without swapping the reads as well would
        // cause the fields to be misread on receipt.
        serialize_UUID_Generic(value.getKey(),acc);
        serialize_Long_Generic(value.getId(),acc);

    }

    C2SConfirmedChoiceBiome unserialize_C2SConfirmedChoiceBiome_Concretic(ByteBuf buf) {
        // Arguments are evaluated left to right, so the UUID is read before the id, mirroring the
        // writer and matching the constructor's parameter order.
        return new C2SConfirmedChoiceBiome(
                unserialize_UUID_Generic(buf),
                unserialize_Long_Generic(buf)
        );
    }


}
