/*
 * Encodes C2SChoiceCreateBiome as three fields in a fixed order: the biome type as an ordinal
 * byte, then the id, then the world API type as an ordinal byte. serialize and unserialize each
 * delegate to a Generic method, which hands off to a Concretic one. The reader must take fields in
 * exactly the order the writer put them.
 */
package su.ixneren.worlds.common.packets.c2s;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import su.ixneren.worlds.common.biome.BiomeType;
import su.ixneren.worlds.common.enums.WorldAPIType;

@SerializerMark(packetClass = C2SChoiceCreateBiome.class)
public class C2SChoiceCreateBiomeSerializer implements ISerializer<C2SChoiceCreateBiome> {

    @Override
    public void serialize(C2SChoiceCreateBiome value, ByteBuf acc) {

        serialize_C2SChoiceCreateBiome_Generic(value,acc);

    }

    @Override
    public C2SChoiceCreateBiome unserialize(ByteBuf buf) {

        return unserialize_C2SChoiceCreateBiome_Generic(buf);
    }



    /**
     * Writes a length prefix and then each element, so {5, 7} goes out as 2, 5, 7.
     */
    void serialize_ArrayInt_Generic(int[] value, ByteBuf acc) {
        acc.writeInt(value.length);
        for (int e : value) {
            serialize_Int_Generic(e, acc);
        }
    }

    /**
     * Trusts the count it reads. A negative count makes the array allocation throw, and a count
     * larger than the remaining data fails while reading elements.
     */
    int[] unserialize_ArrayInt_Generic(ByteBuf buf) {
        int size = buf.readInt();
        int[] value = new int[size];
        for (int i = 0; i < size; i++) {

            value[i] = unserialize_Int_Generic(buf);
        }

        return value;
    }


    void serialize_BiomeType_Generic(BiomeType value, ByteBuf acc) {

        // writeByte keeps only the low 8 bits of the ordinal.
        acc.writeByte(value.ordinal());

    }

    BiomeType unserialize_BiomeType_Generic(ByteBuf buf) {

        // readByte is signed, so a byte of 128 or more comes back negative. That value, or any
        // ordinal beyond the enum, makes the array index throw.
        return BiomeType.values()[  buf.readByte()   ];

    }


    void serialize_WorldAPIType_Generic(WorldAPIType value, ByteBuf acc) {

        acc.writeByte(value.ordinal());

    }

    WorldAPIType unserialize_WorldAPIType_Generic(ByteBuf buf) {

        return WorldAPIType.values()[  buf.readByte()   ];

    }



    void serialize_C2SChoiceCreateBiome_Generic(C2SChoiceCreateBiome value, ByteBuf acc) {

        serialize_C2SChoiceCreateBiome_Concretic(value, acc);

    }

    C2SChoiceCreateBiome unserialize_C2SChoiceCreateBiome_Generic(ByteBuf buf) {

        return unserialize_C2SChoiceCreateBiome_Concretic(buf);

    }


    void serialize_C2SChoiceCreateBiome_Concretic(C2SChoiceCreateBiome value, ByteBuf acc) {

        // The write order here (biome, id, world API type) must match the argument order in the
        // reader below.
        serialize_BiomeType_Generic(value.getBiomeType(),acc);

        serialize_Long_Generic(value.getId(),acc);

        serialize_WorldAPIType_Generic(value.getWorldAPIType(),acc);

    }

    C2SChoiceCreateBiome unserialize_C2SChoiceCreateBiome_Concretic(ByteBuf buf) {
        // Java evaluates arguments left to right, so the reads happen in write order and line up
        // with the packet constructor's field order.
        return new C2SChoiceCreateBiome(
                unserialize_BiomeType_Generic(buf),
                unserialize_Long_Generic(buf),
                unserialize_WorldAPIType_Generic(buf)
        );
    }


}
