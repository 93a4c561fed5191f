/*
 * Exercises the KeyComposer and TaskRunner classes under Robolectric. KeyComposer is built three
 * ways here: with no arguments for dead-key composition and environment checks, with two Ints for
 * generator and target IDs, and with an Int and a Boolean as a timed snap spec. TaskRunner is
 * selected by its first Int, and each test pins the result that one kind gives for its receiver
 * and argument. Every test builds its own instances and asserts results in call order.
 */
package app.callback

import android.content.ComponentName
import android.content.Intent
import animation.ValueException
import app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.BackgroundTask
import store.StoreEntry
import sync.LatchedResult
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class KeyComposerTest {
    @Test
    fun deadKeyComposesWithTheNextKeyOnly() {
        val composer = KeyComposer()
        // Setting the sign bit with Int.MIN_VALUE marks the code as a dead key: the accent comes
        // back at once and stays pending for the next key.
        assertEquals('`', composer.composeCharacter('`'.code or Int.MIN_VALUE))
        assertEquals('à', composer.composeCharacter('a'.code))
        // The same 'a' now comes back plain, so a pending accent applies to exactly one following
        // key.
        assertEquals('a', composer.composeCharacter('a'.code))
        composer.composeCharacter('`'.code or Int.MIN_VALUE)
        // 'q' has no accented form, so it is returned unchanged, and the pending accent is still
        // cleared, which leaves state at 0.
        assertEquals('q', composer.composeCharacter('q'.code))
        assertEquals(0, composer.state)
    }

    @Test
    fun environmentAndIdChecks() {
        val composer = KeyComposer()
        // Values 0 to 3 and 23 are all accepted, and state holds the last one set.
        for (environment in listOf(0, 1, 2, 3, 23)) composer.setEnvironment(environment)
        assertEquals(23, composer.state)
        // The invalid value throws before state changes, so 23 survives. The message is compared
        // word for word.
        assertEquals("Invalid environment value 4", assertThrows(IllegalArgumentException::class.java) { composer.setEnvironment(4) }.message)
        assertEquals(23, composer.state)

        // Generator 1 accepts target 5 but not 4, and generator 2 is rejected before any target is
        // checked. All three messages are pinned verbatim.
        assertEquals(5, KeyComposer(1, 5).state)
        assertEquals("Cannot supply target ID from different generator ID",
            assertThrows(IllegalArgumentException::class.java) { KeyComposer(1, 4) }.message)
        assertEquals("Generator ID 2 contains more than 1 reserved bits",
            assertThrows(IllegalArgumentException::class.java) { KeyComposer(2, 0) }.message)
    }

    @Test
    fun snapSpecHoldsTheInitialValueForItsDelay() {
        // The delay is given in milliseconds while valueAtTime takes nanoseconds. 249_999_999 ns
        // is just under 250 ms, so the initial object is returned, and exactly 250_000_000 ns
        // gives the target. assertSame checks that the same object comes back, not just an equal
        // one.
        val spec = KeyComposer(250, true)
        val initial = ValueException(0f)
        val target = ValueException(1f)
        val velocity = ValueException(3f)
        assertSame(initial, spec.valueAtTime(249_999_999L, initial, target, velocity))
        assertSame(target, spec.valueAtTime(250_000_000L, initial, target, velocity))
        // Velocity is handed back as the very object passed in.
        assertSame(velocity, spec.getVelocityAtTime(0L, initial, target, velocity))
        assertEquals(250, spec.getDurationMillis())
    }

    @Test
    fun taskRunnerAccountCalls() {
        val account = AccountRef("ann")
        // The results depend on call order. The first kind-1 call returns null, the second returns
        // "v1", the value from before it, and the kind-0 call that threw at the start returns the
        // account name once the kind-1 calls have run.
        assertThrows(IllegalStateException::class.java) { TaskRunner(0, account, ApiChecks("drive")).call() }
        assertNull(TaskRunner(1, account, StoreEntry("drive", "v1")).call())
        assertEquals("v1", TaskRunner(1, account, StoreEntry("drive", "v2")).call())
        assertEquals("ann", TaskRunner(0, account, ApiChecks("drive")).call())
    }

    @Test
    fun taskRunnerReleasesTheLatchEvenWhenTheTaskFails() {
        val done = LatchedResult(CountDownLatch(1))
        // Kind 2 runs the task, stores its value in the LatchedResult and counts the latch down.
        TaskRunner(2, done, BackgroundTask { "value" }).call()
        assertEquals("value", done.value)
        assertEquals(0L, (done.latch as CountDownLatch).count)

        val failed = LatchedResult(CountDownLatch(1))
        // A throwing task still brings the latch to zero, so a thread waiting on it is not left
        // blocked, and the value stays null. error() raises IllegalStateException, which reaches
        // the caller.
        assertThrows(IllegalStateException::class.java) { TaskRunner(2, failed, BackgroundTask { error("boom") }).call() }
        assertEquals(0L, (failed.latch as CountDownLatch).count)
        assertNull(failed.value)
    }

    @Test
    fun taskRunnerHandsTheIntentToTheSystem() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(context, MainActivity::class.java))
        // Kind 3 starts the activity and returns true. An action that no activity resolves returns
        // false instead of throwing.
        assertEquals(true, TaskRunner(3, context, intent).call())
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        assertEquals(false, TaskRunner(3, context, Intent("app.action.NOBODY")).call())
    }
}
