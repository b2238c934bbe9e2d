/*
 * Times a value animation on System.nanoTime: start() plays progress forward from 0 to 1, stop()
 * plays it back, and get() eases the elapsed fraction through type.process and hands it to the
 * subclass's get(float). process(boolean) takes a hover flag and reverses an unfinished forward
 * pass from where it stands.
 */
package su.ixneren.worlds.client.utils.anims;

import java.awt.Color;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

public abstract class AnimationTimer<T> {
    protected String soundOnStart, soundOnStop;
    protected TypeAnimation type = TypeAnimation.EASE_IN_OUT_SINE;
    protected long duration;
    protected TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    protected boolean loop = false, complete;
    protected long start = -1;
    protected int state = 0;
    /**
     * 0 forward, -1 in reverse; get() adds it to the eased percent and takes the absolute value,
     * giving 1 - percent when reversing.
     */
    protected float percentFactor;

    /*
        state == 0, not active
        state == 1, active
        state == 2, disabling
     */

    public AnimationTimer<T> start() {
        start = System.nanoTime();
        percentFactor = 0;
        state = 1;

        playSound(soundOnStart);

        return this;
    }

    public AnimationTimer<T> stop() {
        start = System.nanoTime();
        percentFactor = -1;
        state = 2;

        playSound(soundOnStop);

        return this;
    }

    public AnimationTimer<T> process(boolean isHover) {
        if (isHover && state == 0) start();
        else if (!isHover && state == 1) {
            // Unplayed share of the forward pass, 0 on overrun: duration 200 ms with 50 ms elapsed
            // gives 0.75.
            double remained = 1 - Math.min(1, (double) (System.nanoTime() - start) / timeUnit.toNanos(duration));

            stop();

            // Must come after stop(), which resets start to now; backdating it by 150 ms makes the
            // reverse read 0.75, so with linear easing |0.75 - 1| = 0.25 resumes where the forward
            // pass was.
            start -= (long) (timeUnit.toNanos(duration) * remained);
        }

        return this;
    }

    public boolean isStarted() {
        return state != 0;
    }

    public abstract T getStartValue();
    protected abstract T get(float factor);

    /**
     * Only valid on an AnimationFloat; other subclasses throw ClassCastException.
     */
    public float getFloat() {
        return ((AnimationFloat) this).get();
    }

    public Color getColor() {
        return (Color) get();
    }

    private float mathPercent() {
        long timeDiff = System.nanoTime() - start;
        long dur = timeUnit.toNanos(duration);
        double percent = (double) timeDiff / dur;

        if (percent >= 1) {
            percent = 1;
            complete = true;
        } else complete = false;


        percent = type.process(percent);

        return (float) percent;
    }

    public T get() {
        if (state == 0) return getStartValue();

        float percent = mathPercent();

        // With loop set, finishing the forward pass starts the reverse; finishing a reverse resets
        // state to 0 and the recursion returns the start value.
        if (loop && percent == 1 && state == 1) stop();
        else if (percent == 1 && state == 2){
            state = 0;

            return get();
        }

        // Recomputed because stop() above may have just reset start.
        return get(Math.abs(mathPercent() + percentFactor));
    }

    public static void playSound(String name) {
        if (name == null || name.isEmpty()) return;

        Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147673_a(new ResourceLocation("metaworlds", name)));
    }

    public AnimationTimer<T> setSoundOnStart(String soundOnStart) {
        this.soundOnStart = soundOnStart;

        return this;
    }

    public AnimationTimer<T> setSoundOnStop(String soundOnStop) {
        this.soundOnStop = soundOnStop;

        return this;
    }

    public AnimationTimer<T> setType(TypeAnimation type) {
        this.type = type;

        return this;
    }

    public AnimationTimer<T> setDuration(long duration) {
        this.duration = duration;

        return this;
    }

    public AnimationTimer<T> setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;

        return this;
    }

    public AnimationTimer<T> setLoop(boolean loop) {
        this.loop = loop;

        return this;
    }

    /**
     * Updated only when get() runs mathPercent, so it reflects the latest read.
     */
    public boolean isComplete() {
        return complete;
    }
}
