// Stand-in for Minecraft 1.7.10's client player: it keeps the chat lines it was given.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ChatComponentText;

public class EntityClientPlayerMP {

    public final List<String> chat = new ArrayList<>();

    public void func_146105_b(ChatComponentText component) {
        chat.add(component.func_150260_c());
    }
}
