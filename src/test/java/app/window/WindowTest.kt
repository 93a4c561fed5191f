/*
 * Checks that WindowHolder has an insets controller, bound to its view and window, only when a
 * window is given. Also checks that ValueTransform.instance merges a default into an InsetsValues
 * value.
 */
package app.window

import android.app.Activity
import android.view.View
import app.layout.InsetsValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.ValueWrapper

@RunWith(RobolectricTestRunner::class)
class WindowTest {
    @Test
    fun holderGetsAControllerOnlyWithAWindow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        val holder = WindowHolder(view, activity.window)
        assertSame(activity.window, holder.insetsController!!.window)
        assertSame(view, holder.insetsController!!.view)
        assertNull(WindowHolder(view, null).insetsController)
    }

    @Test
    fun transformMergesTheDefaultIntoTheValue() {
        // Only the negative first component changes: (−2, 5, 0, 3) becomes (0, 5, 0, 3), while the
        // zero and positive components are kept.
        val merged = ValueTransform.instance(ValueWrapper(InsetsValues(-2, 5, 0, 3)))
        assertEquals(InsetsValues(0, 5, 0, 3), merged.value)
    }
}
