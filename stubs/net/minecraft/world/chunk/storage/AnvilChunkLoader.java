// Stand-in for Minecraft 1.7.10's AnvilChunkLoader (a parameter type of the chunk IO hooks).
package net.minecraft.world.chunk.storage;

public class AnvilChunkLoader {
}
