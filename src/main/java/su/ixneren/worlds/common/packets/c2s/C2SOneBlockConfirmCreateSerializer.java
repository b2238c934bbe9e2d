/*
 * Encodes C2SOneBlockConfirmCreate, whose only field on the wire is its id. Both directions pass
 * through a Generic method to a Concretic one.
 */
package su.ixneren.worlds.common.packets.c2s;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = C2SOneBlockConfirmCreate.class)
public class C2SOneBlockConfirmCreateSerializer implements ISerializer<C2SOneBlockConfirmCreate> {

    @Override
    public void serialize(C2SOneBlockConfirmCreate value, ByteBuf acc) {
        serialize_C2SOneBlockConfirmCreate_Generic(value,acc);
    }

    @Override
    public C2SOneBlockConfirmCreate unserialize(ByteBuf buf) {
        return unserialize_C2SOneBlockConfirmCreate_Generic(buf);
    }




    void serialize_C2SOneBlockConfirmCreate_Generic(C2SOneBlockConfirmCreate value, ByteBuf acc) {

        serialize_C2SOneBlockConfirmCreate_Concretic(value, acc);

    }

    C2SOneBlockConfirmCreate unserialize_C2SOneBlockConfirmCreate_Generic(ByteBuf buf) {

        return unserialize_C2SOneBlockConfirmCreate_Concretic(buf);
    }

    void serialize_C2SOneBlockConfirmCreate_Concretic(C2SOneBlockConfirmCreate value, ByteBuf acc) {

        // The id alone is the whole payload. Any field added to the packet must be written here
        // and read back in the same position below.
        serialize_Long_Generic(value.getId(), acc);
    }

    C2SOneBlockConfirmCreate unserialize_C2SOneBlockConfirmCreate_Concretic(ByteBuf buf) {
        // Reads the single id and passes it to the packet constructor.
        return new C2SOneBlockConfirmCreate(
                unserialize_Long_Generic(buf)
        );
    }

}
