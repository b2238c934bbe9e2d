// Replacement for the author's GUI library (not served by any registry), written from the mod's calls.
package su.ixneren.lib.api.texture.icons;

import java.util.ArrayList;
import java.util.List;

/**
 * Icons by "domain:name"; the texture of each is assets/domain/textures/icons/name.png.
 */
public class MetaIconRegistry {

    public static final List<String> icons = new ArrayList<>();

    public static void register(String... names) {
        for (String name : names)
            if (!icons.contains(name))
                icons.add(name);
    }
}
