// Stand-in for Minecraft 1.7.10's ResourceLocation.
package net.minecraft.util;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class ResourceLocation {

    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        // Lowercased here; the game keeps its case.
        this.domain = domain.toLowerCase();
        this.path = path;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
