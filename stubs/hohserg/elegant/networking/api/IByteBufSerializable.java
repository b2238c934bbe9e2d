// Replacement for ElegantNetworking (no registry serves it), written from the mod's calls.
package hohserg.elegant.networking.api;

/**
 * A packet: its serializer is the class named after it with "Serializer" appended.
 */
public interface IByteBufSerializable {
}
