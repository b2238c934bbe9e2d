/*
 * Wraps one fixed value in the AnimationTimer interface, so timing, state and sounds still run but
 * every read returns that same value.
 */
package su.ixneren.worlds.client.utils.anims;

public class AnimationStatic<T> extends AnimationTimer<T> {
    protected final T value;

    public T getStartValue() {
        return value;
    }

    @Override
    protected T get(float factor) {
        return value;
    }

    private AnimationStatic(T value) {
        this.value = value;
    }
    public static<T> AnimationStatic<T> of(T value) {
        return new AnimationStatic<>(value);
    }
}
