// Stand-in for Minecraft 1.7.10's server-side player: the connection's other end.
package net.minecraft.entity.player;

public class EntityPlayerMP {
}
