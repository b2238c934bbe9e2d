// Stand-in for Minecraft 1.7.10's IChunkProvider: the members VoidChunkProvider overrides.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

/**
 * The game's interface also declares methods for chunk existence, saving and loaded-chunk counts,
 * which are absent here.
 */
public interface IChunkProvider {

    Chunk func_73154_d(int x, int z);

    Chunk func_73158_c(int x, int z);

    void func_73153_a(IChunkProvider requester, int x, int z);

    String func_73148_d();

    List func_73155_a(EnumCreatureType type, int x, int y, int z);

    ChunkPosition func_147416_a(World world, String type, int x, int y, int z);

    void func_82695_e(int x, int z);
}
