/*
 * Carries a server-to-client request to confirm a biome choice: a UUID key, a main biome name, a
 * text holding all biomes, a chunk radius, a long id and a WorldAPIType. On the client, onReceive
 * calls ActionLocker.dropWaitRegion and then hands GuiWorldBase.openGui a supplier that builds a
 * GuiConfirmCreateBiome from these fields. Lombok's @Value makes the fields final, and equals,
 * hashCode and toString cover all six of them.
 */
package su.ixneren.worlds.common.packets.s2c;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.util.UUID;

import lombok.Value;

import net.minecraft.client.Minecraft;

import su.ixneren.worlds.client.gui.GuiConfirmCreateBiome;
import su.ixneren.worlds.client.gui.GuiWorldBase;
import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.client.utils.BiomeUtils;
import su.ixneren.worlds.common.biome.BiomeType;
import su.ixneren.worlds.common.enums.WorldAPIType;

@ElegantPacket
@Value
public class S2CConfirmChoiceBiome implements ServerToClientPacket {

    UUID key;
    /**
     * Name looked up through BiomeType.get when the confirmation GUI is built.
     */
    String mainBiome;
    /**
     * Sent as one string and passed whole to BiomeUtils.parse when the GUI is built.
     */
    String allBiomes;
    int chunkRadius;
    /**
     * Used twice: as a GUI constructor argument and as the second argument of
     * GuiWorldBase.openGui.
     */
    long id;
    WorldAPIType worldAPIType;

    @SideOnly(Side.CLIENT)
    @Override
    public void onReceive(Minecraft minecraft) {
        ActionLocker.dropWaitRegion();
        // The lambda body runs only when openGui invokes the supplier, so BiomeType.get and
        // BiomeUtils.parse are not called on this line itself.
        GuiWorldBase.openGui(
            () -> new GuiConfirmCreateBiome(key, BiomeType.get(mainBiome), BiomeUtils.parse(allBiomes), chunkRadius, id,
                worldAPIType),
            id
        );
    }

    public S2CConfirmChoiceBiome(UUID key, String mainBiome, String allBiomes, int chunkRadius, long id, WorldAPIType worldAPIType) {
        this.key = key;
        this.mainBiome = mainBiome;
        this.allBiomes = allBiomes;
        this.chunkRadius = chunkRadius;
        this.id = id;
        this.worldAPIType = worldAPIType;
    }

    public UUID getKey() {
        return this.key;
    }

    public String getMainBiome() {
        return this.mainBiome;
    }

    public String getAllBiomes() {
        return this.allBiomes;
    }

    public int getChunkRadius() {
        return this.chunkRadius;
    }

    public long getId() {
        return this.id;
    }

    public WorldAPIType getWorldAPIType() {
        return this.worldAPIType;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof S2CConfirmChoiceBiome)) return false;
        final S2CConfirmChoiceBiome other = (S2CConfirmChoiceBiome) o;
        // Primitive fields are compared first, then the four object fields with null-safe checks:
        // two nulls count as equal, but a null against a value does not.
        if (this.getChunkRadius() != other.getChunkRadius()) return false;
        if (this.getId() != other.getId()) return false;
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
        final Object this$mainBiome = this.getMainBiome();
        final Object other$mainBiome = other.getMainBiome();
        if (this$mainBiome == null ? other$mainBiome != null : !this$mainBiome.equals(other$mainBiome)) return false;
        final Object this$allBiomes = this.getAllBiomes();
        final Object other$allBiomes = other.getAllBiomes();
        if (this$allBiomes == null ? other$allBiomes != null : !this$allBiomes.equals(other$allBiomes)) return false;
        final Object this$worldAPIType = this.getWorldAPIType();
        final Object other$worldAPIType = other.getWorldAPIType();
        if (this$worldAPIType == null ? other$worldAPIType != null : !this$worldAPIType.equals(other$worldAPIType))
            return false;
        return true;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds that
     * field's hash; a null object field adds 43.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getChunkRadius();
        final long $id = this.getId();
        // Folds the long into an int by xoring its high 32 bits into the low ones; for id = (1L <<
        // 32) | 5 the low word becomes 1 ^ 5 = 4.
        result = result * PRIME + (int) ($id >>> 32 ^ $id);
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $mainBiome = this.getMainBiome();
        result = result * PRIME + ($mainBiome == null ? 43 : $mainBiome.hashCode());
        final Object $allBiomes = this.getAllBiomes();
        result = result * PRIME + ($allBiomes == null ? 43 : $allBiomes.hashCode());
        final Object $worldAPIType = this.getWorldAPIType();
        result = result * PRIME + ($worldAPIType == null ? 43 : $worldAPIType.hashCode());
        return result;
    }

    public String toString() {
        // Lists all six fields through their getters, in declaration order.
        return "S2CConfirmChoiceBiome(key=" + this.getKey() + ", mainBiome=" + this.getMainBiome() + ", allBiomes=" + this.getAllBiomes() + ", chunkRadius=" + this.getChunkRadius() + ", id=" + this.getId() + ", worldAPIType=" + this.getWorldAPIType() + ")";
    }
}
