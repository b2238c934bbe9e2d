// Stand-in for Minecraft 1.7.10's WorldType: the two constants the mod names.
package net.minecraft.world;

public class WorldType {

    public static final WorldType field_77137_b = new WorldType("default");
    public static final WorldType field_77138_c = new WorldType("flat");

    private final String name;

    private WorldType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
