// Replacement for Cutter's Invoke (no registry serves it). Cutter cuts one side's code out of each
// build; nothing is cut here, so both sides' code runs, as in a build that holds both.
package ru.justagod.cutter.invoke;

import java.util.function.Supplier;

public final class Invoke {

    public static void server(Runnable code) {
        code.run();
    }

    public static <T> T serverValue(Supplier<T> code) {
        return code.get();
    }

    public static <T> T clientValue(Supplier<T> code) {
        return code.get();
    }

    private Invoke() {
    }
}
