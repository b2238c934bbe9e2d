/*
 * Writes and reads an S2CNotify as a NotificationType byte, a content string, a string array and a
 * drop flag. The Concretic pair fixes that order, the array helpers add a length prefix to the
 * array, and the enum helpers store the type's ordinal.
 */
package su.ixneren.worlds.common.packets.s2c;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import su.ixneren.worlds.common.utils.NotificationType;

@SerializerMark(packetClass = S2CNotify.class)
public class S2CNotifySerializer implements ISerializer<S2CNotify> {

    @Override
    public void serialize(S2CNotify o, ByteBuf byteBuf) {
        serialize_S2CNotify_Generic(o, byteBuf);
    }

    @Override
    public S2CNotify unserialize(ByteBuf byteBuf) {
        return unserialize_S2CNotify_Generic(byteBuf);
    }

    void serialize_ArrayString_Generic(String[] value, ByteBuf acc) {
        // Writes a four-byte length, then each element in turn; {"a", "b"} gives length 2 followed
        // by two strings, an empty array writes only the length, and a null array throws
        // NullPointerException.
        acc.writeInt(value.length);
        for (String e : value) {
            serialize_String_Generic(e, acc);
        }
    }
    String[] unserialize_ArrayString_Generic(ByteBuf buf) {
        // The size is taken straight from the buffer; a negative value makes new String[size]
        // throw NegativeArraySizeException.
        int size = buf.readInt();
        String[] value = new String[size];
        for (int i = 0; i < size; i++) {
            value[i] = unserialize_String_Generic(buf);
        }
        return value;
    }
    void serialize_S2CNotify_Generic(S2CNotify value, ByteBuf buf) {
        serialize_S2CNotify_Concretic(value, buf);
    }
    S2CNotify unserialize_S2CNotify_Generic(ByteBuf buf) {
        return unserialize_S2CNotify_Concretic(buf);
    }
    void serialize_S2CNotify_Concretic(S2CNotify value, ByteBuf acc) {
        serialize_NotificationType_Generic(value.getType(), acc);
        serialize_String_Generic(value.getContent(), acc);
        serialize_ArrayString_Generic(value.getArgs(), acc);
        serialize_Boolean_Generic(value.isDrop(), acc);
    }
    S2CNotify unserialize_S2CNotify_Concretic(ByteBuf buf) {
        // Constructor arguments are evaluated left to right, matching the write order: type,
        // content, args, then drop.
        return new S2CNotify(unserialize_NotificationType_Generic(buf), unserialize_String_Generic(buf), unserialize_ArrayString_Generic(buf), unserialize_Boolean_Generic(buf));
    }
    void serialize_NotificationType_Generic(NotificationType value, ByteBuf buf) {
        // Writes one byte per ordinal, so NotificationType's constant order must agree on both
        // sides.
        buf.writeByte(value.ordinal());
    }
    NotificationType unserialize_NotificationType_Generic(ByteBuf buf) {
        // The signed byte read back is used to index values(), so only ordinals up to 127 survive
        // the round trip.
        return NotificationType.values()[buf.readByte()];
    }
}
