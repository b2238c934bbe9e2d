// Stand-in for Forge's ChunkIOExecutor, the target of MixinIOExecutor; its body is not rebuilt.
package net.minecraftforge.common.chunkio;

public class ChunkIOExecutor {
}
