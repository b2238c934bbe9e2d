/*
 * Keeps named AnimationTimer instances in a HashMap so callers can register them once with chained
 * create calls and fetch them by id.
 */
package su.ixneren.worlds.client.utils.anims;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Animations {
    private final Map<String, AnimationTimer<?>> map = new HashMap<>();

    public Animations create(String id, AnimationTimer<?> timer) {
        // Registering an existing id replaces the earlier timer.
        this.map.put(id, timer);

        return this;
    }

    public AnimationTimer<?> get(String id) {
        // An unregistered id throws NullPointerException.
        return Objects.requireNonNull(this.map.get(id));
    }

    private Animations() {

    }
    public static Animations of() {
        return new Animations();
    }
}
