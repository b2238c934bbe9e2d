// Stand-in for Minecraft 1.7.10's WorldServer, the target of MixinWorldServer.
package net.minecraft.world;

public class WorldServer extends World {

    public WorldServer(WorldProvider provider) {
        super(provider);
    }
}
