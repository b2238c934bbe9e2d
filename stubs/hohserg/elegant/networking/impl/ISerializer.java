// Replacement for ElegantNetworking (no registry serves it), written from the mod's calls.
package hohserg.elegant.networking.impl;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Writes and reads one packet type. The defaults are the wire forms of the plain field types: a
 * String is its UTF-8 byte count, then the bytes; a UUID is its two longs.
 */
public interface ISerializer<T> {

    void serialize(T value, ByteBuf acc);

    T unserialize(ByteBuf buf);

    default void serialize_Int_Generic(int value, ByteBuf acc) {
        acc.writeInt(value);
    }

    default int unserialize_Int_Generic(ByteBuf buf) {
        return buf.readInt();
    }

    default void serialize_Long_Generic(long value, ByteBuf acc) {
        acc.writeLong(value);
    }

    default long unserialize_Long_Generic(ByteBuf buf) {
        return buf.readLong();
    }

    default void serialize_Boolean_Generic(boolean value, ByteBuf acc) {
        acc.writeBoolean(value);
    }

    default boolean unserialize_Boolean_Generic(ByteBuf buf) {
        return buf.readBoolean();
    }

    default void serialize_String_Generic(String value, ByteBuf acc) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        acc.writeInt(bytes.length);
        acc.writeBytes(bytes);
    }

    default String unserialize_String_Generic(ByteBuf buf) {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    default void serialize_UUID_Generic(UUID value, ByteBuf acc) {
        acc.writeLong(value.getMostSignificantBits());
        acc.writeLong(value.getLeastSignificantBits());
    }

    default UUID unserialize_UUID_Generic(ByteBuf buf) {
        return new UUID(buf.readLong(), buf.readLong());
    }
}
