/*
 * A packet with no fields that, on the client, prints a help text to chat one line at a time.
 */
package su.ixneren.worlds.common.packets.s2c;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

@ElegantPacket
public class S2CTeamHelp implements ServerToClientPacket {

    @SideOnly(Side.CLIENT)
    @Override
    public void onReceive(Minecraft minecraft) {
        // The pattern matches a backslash followed by n as two characters, not a newline, so each
        // such pair in the text from StatCollector.func_74838_a starts a new chat message sent
        // through func_146105_b.
        for (String s : StatCollector.func_74838_a("metaworlds.team.play.help").split("\\\\n")) {
            minecraft.field_71439_g.func_146105_b(new ChatComponentText(s));
        }
    }
}
