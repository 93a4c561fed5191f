/*
 * Drives SessionPresenter and SessionViewModel with scripted pointer batches from a SessionContext
 * built around a packed size. The first test queues batches before it launches the presenter's
 * pointerInput, then uses yield to let the presenter read them, and checks the tracked pointer id,
 * its packed offset and what PresenterStateContinuation reports. The second test runs the view
 * model's gesture setup to the end and reads its geometry.
 */
package app.dispatch

import input.SessionContext
import input.SessionItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import math.PairMath.pack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PointerTrackingTest {
    @Test
    fun followsTrackedPointerThenFirstPressedAndClearsOnRelease() = runBlocking {
        val presenter = SessionPresenter()
        val input = SessionContext(pack(100, 100))
        // Both batches are queued before the launch, so the first yield reads them together.
        // Pointer 1 is tracked from the first batch and moves to (2,2). Pointer 2 pressing at
        // (9,9) in the same batch does not take over.
        input.send(SessionItem(1, pack(1, 1), true))
        input.send(SessionItem(2, pack(9, 9), true), SessionItem(1, pack(2, 2), true))
        val job = launch { presenter.pointerInput(input) }
        run {
            yield()
            assertEquals(1L, presenter.trackedId!!.value)
            assertEquals(pack(2, 2), presenter.trackedOffset.packed)
            assertEquals(presenter.trackedOffset, PresenterStateContinuation(presenter).invokeSuspend())
            // Releasing pointer 1 while pointer 2 is still pressed hands tracking to pointer 2.
            // The final release lets pointerInput return, and join waits for that.
            input.send(SessionItem(1, pack(3, 3), false), SessionItem(2, pack(5, 5), true))
            yield()
            assertEquals(2L, presenter.trackedId!!.value)
            input.send(SessionItem(2, pack(6, 6), false))
            job.join()
        }
        // After the last release no pointer is tracked. The offset stays at pointer 2's last
        // pressed position, (5,5), not its release point (6,6). The continuation then gives null,
        // which is shown as idle.
        assertNull(presenter.trackedId)
        assertEquals(pack(5, 5), presenter.trackedOffset.packed)
        assertEquals("idle", PresenterStateContinuation(presenter).invokeSuspend() ?: "idle")
    }

    @Test
    fun gestureSetupCentersThenFollowsTheDrag() = runBlocking {
        val model = SessionViewModel()
        val input = SessionContext(pack(100, 40))
        input.send(SessionItem(7, pack(10, 10), true))
        // The drag of (5,2) is (15,12) minus the start (10,10). The center (50,20) is half of the
        // 100x40 size passed to SessionContext.
        input.send(SessionItem(7, pack(15, 12), true, pack(10, 10)))
        input.send(SessionItem(7, pack(15, 12), false))
        model.pointerInput(input)
        assertEquals(pack(50, 20), model.geometry.center)
        assertEquals(pack(10, 10), model.geometry.start)
        assertEquals(pack(5, 2), model.geometry.drag)
    }
}
