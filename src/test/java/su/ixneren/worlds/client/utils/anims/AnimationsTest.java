/*
 * Checks the animation timers against the wall clock: a hover-driven float timer, a reversal
 * midway, a looping timer, value blending and the easing curves. process(flag) moves a timer
 * toward its target while flag is true and back toward its start while flag is false. The sleeps
 * are longer than each duration, so the timer has finished by the time it is read.
 */
package su.ixneren.worlds.client.utils.anims;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class AnimationsTest {

    @Test
    void hoverRunsToTheTargetAndLeavingRunsBackToIdle() throws InterruptedException {
        // The sound log is shared, so it is cleared before plays are counted.
        List<String> played = Minecraft.func_71410_x().func_147118_V().played;
        played.clear();
        Animations animations = Animations.of()
            .create("card", AnimationFloat.of().setTarget(1.15f).setDuration(50).setSoundOnStart("metaworlds.hover"));
        AnimationTimer<?> card = animations.get("card");
        // Without hover the value stays at the default start of 1.
        assertEquals(1f, card.process(false).getFloat());

        // Starting plays the start sound once, under the metaworlds domain. After 80 ms, past the
        // 50 ms duration, the value sits exactly on the 1.15 target.
        card.process(true);
        assertTrue(card.isStarted());
        assertEquals("metaworlds:metaworlds.hover", played.get(0));
        Thread.sleep(80);
        assertEquals(1.15f, card.process(true).getFloat());
        assertTrue(card.isComplete());

        // Leaving runs the value back to 1 and stops the timer without playing the sound again.
        card.process(false);
        Thread.sleep(80);
        assertEquals(1f, card.getFloat());
        assertFalse(card.isStarted());
        assertEquals(1, played.size());
        // An unknown name throws NullPointerException instead of returning a default.
        assertThrows(NullPointerException.class, () -> animations.get("unknown"));
    }

    @Test
    void leavingMidwayReversesFromTheCurrentValue() throws InterruptedException {
        // At 200 ms of a 1000 ms sine run the factor is (1 - cos 0.2π) / 2, about 0.095, so the
        // value is near 0.95 rather than the linear 2. Turning back must continue from that value
        // without a jump.
        AnimationTimer<Float> timer = AnimationFloat.of().setStartValue(0).setTarget(10).setDuration(1000);
        timer.process(true);
        Thread.sleep(200);
        float before = timer.getFloat();
        assertEquals(before, timer.process(false).getFloat(), 0.1);
        assertTrue(before > 0.3 && before < 3, String.valueOf(before));
    }

    @Test
    void aLoopRunsBackOnceAndStops() throws InterruptedException {
        // The loop reaches 10, runs back to 0 once and then stops, and a further wait leaves it at
        // 0.
        AnimationTimer<Float> loop = AnimationFloat.of().setStartValue(0).setTarget(10).setDuration(50).setLoop(true).start();
        Thread.sleep(80);
        assertEquals(10f, loop.getFloat(), 0.5);
        assertTrue(loop.isStarted());
        Thread.sleep(80);
        assertEquals(0f, loop.getFloat());
        assertFalse(loop.isStarted());
        Thread.sleep(80);
        assertEquals(0f, loop.getFloat());
    }

    @Test
    void valuesBlendByTheEasedFactor() {
        // get blends linearly by the factor it is given: 0 + 0.25 × 10 = 2.5, with no easing
        // applied.
        assertEquals(2.5f, AnimationFloat.of().setStartValue(0).setTarget(10).get(0.25f));
        // Colours blend per channel and truncate: 0xFF × 0.5 = 127.5 gives 127, and 0x7F × 0.5 =
        // 63.5 gives 63.
        assertEquals(new Color(127, 63, 0), AnimationColor.of().setStartValue(0x000000).setTarget(0xFF7F00).get(0.5f));
        Color fixed = Color.RED;
        // A static animation hands back the very instance it was given.
        assertSame(fixed, AnimationStatic.of(fixed).start().get());

        for (TypeAnimation type : TypeAnimation.values()) {
            assertTrue(type.process(0) == 0 && type.process(1) == 1, type.name());
        }
        // Sine passes exactly 0.5 at the midpoint. The back curve dips below 0 at 0.1 and rises
        // above 1 at 0.9.
        assertEquals(0.5, TypeAnimation.EASE_IN_OUT_SINE.process(0.5), 1e-9);
        assertTrue(TypeAnimation.EASE_IN_OUT_BACK.process(0.1) < 0 && TypeAnimation.EASE_IN_OUT_BACK.process(0.9) > 1);
    }
}
