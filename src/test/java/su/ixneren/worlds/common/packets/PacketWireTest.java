/*
 * Checks the packet serializers against the byte layout they put on a Netty buffer. write runs one
 * serializer into a fresh buffer, and roundTrip also reads it back and requires that every written
 * byte was consumed. One test compares read-back packets with the originals, one walks the raw
 * bytes field by field, and one feeds an enum byte past the last constant.
 */
package su.ixneren.worlds.common.packets;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import hohserg.elegant.networking.impl.ISerializer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import su.ixneren.worlds.common.biome.BiomeType;
import su.ixneren.worlds.common.enums.WorldAPIType;
import su.ixneren.worlds.common.packets.c2s.C2SChoiceCreateBiome;
import su.ixneren.worlds.common.packets.c2s.C2SChoiceCreateBiomeSerializer;
import su.ixneren.worlds.common.packets.c2s.C2SConfirmedChoiceBiome;
import su.ixneren.worlds.common.packets.c2s.C2SConfirmedChoiceBiomeSerializer;
import su.ixneren.worlds.common.packets.c2s.C2SOneBlockConfirmCreate;
import su.ixneren.worlds.common.packets.c2s.C2SOneBlockConfirmCreateSerializer;
import su.ixneren.worlds.common.packets.s2c.S2CCloseGui;
import su.ixneren.worlds.common.packets.s2c.S2CCloseGuiSerializer;
import su.ixneren.worlds.common.packets.s2c.S2CConfirmChoiceBiome;
import su.ixneren.worlds.common.packets.s2c.S2CConfirmChoiceBiomeSerializer;
import su.ixneren.worlds.common.packets.s2c.S2CNotify;
import su.ixneren.worlds.common.packets.s2c.S2CNotifySerializer;
import su.ixneren.worlds.common.packets.s2c.S2COpenChoiceStartType;
import su.ixneren.worlds.common.packets.s2c.S2COpenChoiceStartTypeSerializer;
import su.ixneren.worlds.common.packets.s2c.S2CTeamHelp;
import su.ixneren.worlds.common.packets.s2c.S2CTeamHelpSerializer;
import su.ixneren.worlds.common.utils.NotificationType;

class PacketWireTest {

    private static final UUID KEY = UUID.fromString("0b6f2c36-3d0e-4f5e-9f57-1d2a8f6c4e11");

    private static <T> ByteBuf write(ISerializer<T> serializer, T packet) {
        // The buffer grows as the serializer writes and its reader index starts at 0, so the same
        // buffer can be read straight back.
        ByteBuf buf = Unpooled.buffer();
        serializer.serialize(packet, buf);
        return buf;
    }

    /**
     * Writes the packet, reads it back and checks that nothing was left unread.
     */
    private static <T> T roundTrip(ISerializer<T> serializer, T packet) {
        ByteBuf buf = write(serializer, packet);
        T read = serializer.unserialize(buf);
        // A field that is written but not read, or one written and read at different widths,
        // leaves bytes here and fails even when the equality check would pass.
        assertFalse(buf.isReadable());
        return read;
    }

    private static String string(ByteBuf buf) {
        // The String reader is a default method of ISerializer, so an instance is made only to
        // call it: an int byte count, then that many UTF-8 bytes.
        return new C2SChoiceCreateBiomeSerializer().unserialize_String_Generic(buf);
    }

    @Test
    void eachPacketReadsBackEqual() {
        // Values cover edge cases: negative numbers here and at -9, Cyrillic text whose UTF-8 form
        // is longer than its character count, and an empty element in the notification's argument
        // array.
        C2SChoiceCreateBiome choice = new C2SChoiceCreateBiome(BiomeType.MESA, -42, WorldAPIType.TECHNOMAGICRPG);
        assertEquals(choice, roundTrip(new C2SChoiceCreateBiomeSerializer(), choice));
        C2SConfirmedChoiceBiome confirmed = new C2SConfirmedChoiceBiome(KEY, 7);
        assertEquals(confirmed, roundTrip(new C2SConfirmedChoiceBiomeSerializer(), confirmed));
        C2SOneBlockConfirmCreate oneBlock = new C2SOneBlockConfirmCreate(-9);
        assertEquals(oneBlock, roundTrip(new C2SOneBlockConfirmCreateSerializer(), oneBlock));
        S2CCloseGui close = new S2CCloseGui("Остров создан", 3);
        assertEquals(close, roundTrip(new S2CCloseGuiSerializer(), close));
        S2CConfirmChoiceBiome offer = new S2CConfirmChoiceBiome(KEY, "plains", "plains=60;forest=40", 2, 5, WorldAPIType.ONEBLOCK);
        assertEquals(offer, roundTrip(new S2CConfirmChoiceBiomeSerializer(), offer));
        S2CNotify notify = new S2CNotify(NotificationType.LOCK, "%s и %s", new String[]{"один", ""}, true);
        assertEquals(notify, roundTrip(new S2CNotifySerializer(), notify));
        S2COpenChoiceStartType open = new S2COpenChoiceStartType(WorldAPIType.TECHNOMAGICRPG);
        assertEquals(open, roundTrip(new S2COpenChoiceStartTypeSerializer(), open));
        // This packet is built with no arguments, so only the class of the result is compared,
        // while roundTrip still requires every written byte to be read.
        assertEquals(S2CTeamHelp.class, roundTrip(new S2CTeamHelpSerializer(), new S2CTeamHelp()).getClass());
    }

    @Test
    void fieldsGoOnTheWireInTheSerializersOrder() {
        ByteBuf buf = write(new C2SChoiceCreateBiomeSerializer(), new C2SChoiceCreateBiome(BiomeType.FOREST, 11, WorldAPIType.ONEBLOCK));
        // Each enum is one byte holding its ordinal, and the number between them is a full 8-byte
        // long even though 11 would fit in a byte.
        assertEquals(BiomeType.FOREST.ordinal(), buf.readByte());
        assertEquals(11, buf.readLong());
        assertEquals(WorldAPIType.ONEBLOCK.ordinal(), buf.readByte());

        buf = write(new C2SConfirmedChoiceBiomeSerializer(), new C2SConfirmedChoiceBiome(KEY, 12));
        // A UUID is its most significant long, then its least, the order the UUID constructor
        // takes them.
        assertEquals(KEY, new UUID(buf.readLong(), buf.readLong()));
        assertEquals(12, buf.readLong());

        buf = write(new S2CCloseGuiSerializer(), new S2CCloseGui("текст", 13));
        // These five letters are ten UTF-8 bytes, so the string, and the long after it, only read
        // back correctly if the prefix counts bytes.
        assertEquals("текст", string(buf));
        assertEquals(13, buf.readLong());

        buf = write(new S2CConfirmChoiceBiomeSerializer(), new S2CConfirmChoiceBiome(KEY, "main", "all", 4, 14, WorldAPIType.TECHNOMAGICRPG));
        assertEquals(KEY, new UUID(buf.readLong(), buf.readLong()));
        assertEquals("main", string(buf));
        assertEquals("all", string(buf));
        // The 4 is a 4-byte int and the 14 an 8-byte long, and reading either at the wrong width
        // would shift every later field.
        assertEquals(4, buf.readInt());
        assertEquals(14, buf.readLong());
        assertEquals(WorldAPIType.TECHNOMAGICRPG.ordinal(), buf.readByte());

        buf = write(new S2CNotifySerializer(), new S2CNotify(NotificationType.LOADING, "c", new String[]{"a", "b"}, true));
        assertEquals(NotificationType.LOADING.ordinal(), buf.readByte());
        assertEquals("c", string(buf));
        // An array is an int element count, here 2, then each string in its own length-prefixed
        // form, and the one-byte boolean must be the last byte.
        assertEquals(2, buf.readInt());
        assertArrayEquals(new String[]{"a", "b"}, new String[]{string(buf), string(buf)});
        assertEquals(true, buf.readBoolean());
        assertFalse(buf.isReadable());
    }

    @Test
    void anUnknownEnumByteFails() {
        // The first byte is one past the last BiomeType ordinal. The long and the second enum byte
        // are there so the buffer is long enough and only the bad ordinal can cause the failure.
        ByteBuf buf = Unpooled.buffer().writeByte(BiomeType.values().length).writeLong(1).writeByte(0);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new C2SChoiceCreateBiomeSerializer().unserialize(buf));
        // Only the type byte is supplied, so the reader must fail on it before it reads anything
        // that would follow.
        ByteBuf type = Unpooled.buffer().writeByte(NotificationType.values().length);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new S2CNotifySerializer().unserialize(type));
    }
}
