/*
 * Carries a WorldAPIType from the server so the client can show a GuiChoiceTypeStart for it.
 * onReceive opens that screen only when field_71462_r does not already hold a GuiWorldBase,
 * calling ActionLocker.drop first; otherwise the packet does nothing. Lombok's @Value keeps the
 * field final, and equals and hashCode compare that field alone.
 */
package su.ixneren.worlds.common.packets.s2c;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Value;

import net.minecraft.client.Minecraft;

import su.ixneren.worlds.client.gui.GuiChoiceTypeStart;
import su.ixneren.worlds.client.gui.GuiWorldBase;
import su.ixneren.worlds.client.utils.ActionLocker;
import su.ixneren.worlds.common.enums.WorldAPIType;

@ElegantPacket
@Value
public class S2COpenChoiceStartType implements ServerToClientPacket {

    WorldAPIType worldAPIType;

    @SideOnly(Side.CLIENT)
    @Override
    public void onReceive(Minecraft minecraft) {
        // instanceof is false for null, so a null field_71462_r also lets the new screen open.
        if (!(minecraft.field_71462_r instanceof GuiWorldBase)) {
            ActionLocker.drop();
            minecraft.func_147108_a(new GuiChoiceTypeStart(worldAPIType));
        }
    }

    public S2COpenChoiceStartType(WorldAPIType worldAPIType) {
        this.worldAPIType = worldAPIType;
    }

    public WorldAPIType getWorldAPIType() {
        return this.worldAPIType;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof S2COpenChoiceStartType)) return false;
        final S2COpenChoiceStartType other = (S2COpenChoiceStartType) o;
        final Object this$worldAPIType = this.getWorldAPIType();
        final Object other$worldAPIType = other.getWorldAPIType();
        if (this$worldAPIType == null ? other$worldAPIType != null : !this$worldAPIType.equals(other$worldAPIType))
            return false;
        return true;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $worldAPIType = this.getWorldAPIType();
        // With one field the hash is 59 plus the enum's hash, or 59 + 43 = 102 when the field is
        // null.
        result = result * PRIME + ($worldAPIType == null ? 43 : $worldAPIType.hashCode());
        return result;
    }

    public String toString() {
        return "S2COpenChoiceStartType(worldAPIType=" + this.getWorldAPIType() + ")";
    }
}
