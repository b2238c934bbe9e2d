/*
 * Interpolates a float between startValue and target for AnimationTimer, with both ends defaulting
 * to 1.
 */
package su.ixneren.worlds.client.utils.anims;

public class AnimationFloat extends AnimationTimer<Float> {
    protected float startValue = 1, target = 1;

    public Float getStartValue() {
        return startValue;
    }

    @Override
    protected Float get(float factor) {
        // Linear blend: start 1, target 3 and factor 0.25 give 1 + 2 * 0.25 = 1.5.
        return startValue + (target - startValue) * factor;
    }

    public AnimationFloat setStartValue(float startValue) {
        this.startValue = startValue;

        return this;
    }

    public AnimationFloat setTarget(float target) {
        this.target = target;

        return this;
    }

    private AnimationFloat() {

    }
    public static AnimationFloat of() {
        return new AnimationFloat();
    }
}
