// Stand-in for Minecraft 1.7.10's ChunkPosition (a structure's position; the mod returns none).
package net.minecraft.world;

public class ChunkPosition {
}
