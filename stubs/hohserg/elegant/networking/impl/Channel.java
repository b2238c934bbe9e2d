// Replacement for ElegantNetworking (no registry serves it), written from the mod's calls.
// One client and one server in a single process: a sent packet is written to bytes with its
// serializer, read back from them on the other side and handed to that side's onReceive.
package hohserg.elegant.networking.impl;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.api.ServerToClientPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public final class Channel {

    /**
     * The player connected to the server side.
     */
    public static final EntityPlayerMP player = new EntityPlayerMP();
    /**
     * What the server side received, oldest first.
     */
    public static final List<ClientToServerPacket> serverReceived = new ArrayList<>();

    /**
     * Unlike a network send, the server side handles the packet on the caller's thread before this
     * returns, and it keeps the received copy in serverReceived.
     */
    public static void toServer(ClientToServerPacket packet) {
        ClientToServerPacket received = (ClientToServerPacket) read(write(packet));
        serverReceived.add(received);
        received.onReceive(player);
    }

    /**
     * No target player is given, so the single client always gets the packet, and it is handled
     * before this returns.
     */
    public static void toClient(ServerToClientPacket packet) {
        ((ServerToClientPacket) read(write(packet))).onReceive(Minecraft.func_71410_x());
    }

    @SuppressWarnings("unchecked")
    private static <T extends IByteBufSerializable> ISerializer<T> serializer(Class<T> packetClass) {
        try {
            Class<?> serializer = Class.forName(packetClass.getName() + "Serializer");
            SerializerMark mark = serializer.getAnnotation(SerializerMark.class);
            if (mark == null || mark.packetClass() != packetClass)
                throw new IllegalStateException(serializer.getName() + " is not marked for " + packetClass.getName());
            return (ISerializer<T>) serializer.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no serializer for " + packetClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static ByteBuf write(IByteBufSerializable packet) {
        ByteBuf buf = Unpooled.buffer();
        byte[] name = packet.getClass().getName().getBytes(StandardCharsets.UTF_8);
        buf.writeShort(name.length);
        buf.writeBytes(name);
        serializer((Class<IByteBufSerializable>) packet.getClass()).serialize(packet, buf);
        return buf;
    }

    @SuppressWarnings("unchecked")
    private static IByteBufSerializable read(ByteBuf buf) {
        byte[] name = new byte[buf.readShort()];
        buf.readBytes(name);
        Class<? extends IByteBufSerializable> packetClass;
        try {
            packetClass = (Class<? extends IByteBufSerializable>) Class.forName(new String(name, StandardCharsets.UTF_8));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        IByteBufSerializable packet = serializer(packetClass).unserialize(buf);
        if (buf.isReadable())
            throw new IllegalStateException(buf.readableBytes() + " bytes left unread after " + packetClass.getName());
        return packet;
    }

    private Channel() {
    }
}
