/*
 * JvmName and JvmOverloads let Java tests call Wait.waitUntil with or without a step. Each round
 * runs the main looper and checks the condition. When the condition is not yet met, it sleeps 20
 * ms of real time so background threads can make progress.
 */
@file:JvmName("Wait")

package testing

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until [done] holds, moving its clock on by [step] each round (for screens that
 * wait on posted delays). Background work (Room, coroutines, billing, OCR) takes what it takes on a busy
 * machine, so the limit is a minute of wall clock; past it the test fails naming [what] it waited for.
 */
@JvmOverloads
fun waitUntil(what: String, step: Duration = Duration.ZERO, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (true) {
        if (step.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        if (done()) return
        // The limit is checked after done(), so a condition met on the last round still passes.
        if (System.currentTimeMillis() > end) fail("timed out after a minute waiting for $what")
        Thread.sleep(20)
    }
}
