// Replacement for ElegantNetworking (no registry serves it), written from the mod's calls.
package hohserg.elegant.networking.impl;

import hohserg.elegant.networking.api.IByteBufSerializable;

public interface IPacketProvider {

    Class<? extends IByteBufSerializable> getPacketClass();

    String modid();
}
