/*
 * Tests DebouncedClickAction. A second invoke inside the debouncer's window is dropped, and moving
 * lastEventTime back by 500 lets the next one run. A null callback throws once a click passes.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class DebouncedClickTest {
    @Test
    fun secondClickInsideWindowIsDroppedLaterOneRuns() {
        var clicks = 0
        val debouncer = DebouncedClicker()
        val action = DebouncedClickAction(debouncer, { clicks++ }, 0)
        action.invoke()
        action.invoke()
        assertEquals(1, clicks)
        debouncer.lastEventTime -= 500
        action.invoke()
        assertEquals(2, clicks)
    }

    @Test(expected = NullPointerException::class)
    fun missingCallbackThrowsOnceLetThrough() {
        DebouncedClickAction(DebouncedClicker(), null, 1).invoke()
    }
}
