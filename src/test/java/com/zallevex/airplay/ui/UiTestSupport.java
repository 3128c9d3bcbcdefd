/*
 * Gives the UI tests two ways to run main-looper work: idle runs what is due now, and waitFor
 * polls a check for up to 300 rounds of 50 ms, sleeping and advancing the looper clock by that
 * much each round.
 */
package com.zallevex.airplay.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Shared by the UI tests: running the main looper, and waiting for what the app does off it. */
final class UiTestSupport {
    private UiTestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls check until it gives a value, running the main looper in between and moving its clock
     * on as much as the wait (so a list's relayout frame runs); up to 15 s.
     */
    static <T> T waitFor(Callable<T> check) throws Exception {
        for (int i = 0; i < 300; i++) {
            T value = check.call();
            // null means not yet, so a check must map a false condition to null and can never
            // finish with null as its answer.
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        throw new AssertionError("timed out");
    }
}
