/*
 * Checks the swipe and drag callback used by PaymentMethodsRecyclerView. The tests cover which
 * rows get movement flags and how relative directions become absolute ones by layout direction.
 * They also cover how clearView resets a row's view, and how out-of-bounds auto-scroll during a
 * drag is scaled.
 */
package dordevik.parcel

import android.view.View
import com.stripe.android.view.PaymentMethodsRecyclerView
import com.stripe.android.view.W0_2
import com.stripe.android.view.k1_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwipeTouchCallbackTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun onlyDeletableRowsSwipe() {
        // 0x0C is LEFT (4) plus RIGHT (8).
        val callback = W0_2().apply { swipeFlags = 0x0C }
        val list = PaymentMethodsRecyclerView(context)
        // A k1_2 row gets 0x0C0C, the swipe flags in both low bytes, while a plain ItemHolder row
        // gets 0 and cannot move.
        assertEquals(0x0C0C, callback.getMovementFlags(list, k1_2(View(context))))
        assertEquals(0, callback.getMovementFlags(list, object : ItemHolder(View(context)) {}))
    }

    @Test
    fun directionsFollowLayoutDirection() {
        // START (16) is LEFT (4) left-to-right and RIGHT (8) right-to-left; back again.
        assertEquals(4, SwipeTouchCallback.convertToAbsoluteDirection(16, 0))
        assertEquals(8, SwipeTouchCallback.convertToAbsoluteDirection(16, 1))
        // In right-to-left layout 32 turns into LEFT (4).
        assertEquals(4, SwipeTouchCallback.convertToAbsoluteDirection(32, 1))
        assertEquals(16, SwipeTouchCallback.convertToRelativeDirection(4, 0))
        // Converting back, LEFT (4) gives 32 in right-to-left layout, and 1 passes through
        // unchanged.
        assertEquals(32, SwipeTouchCallback.convertToRelativeDirection(4, 1))
        assertEquals(1, SwipeTouchCallback.convertToRelativeDirection(1, 1))
    }

    @Test
    fun clearViewRestoresSavedElevation() {
        // The tag holds a saved elevation of 5f; clearView moves it into translationZ, removes the
        // tag and zeroes both translations.
        val view = View(context).apply { setTag(2131231082, 5f); translationX = 3f; translationY = 2f }
        SwipeTouchCallback.clearView(k1_2(view))
        assertEquals(5f, view.translationZ)
        assertNull(view.getTag(2131231082))
        assertEquals(0f, view.translationX)
        assertEquals(0f, view.translationY)
    }

    @Test
    fun dragAutoScrollLoadsLimitAndEases() {
        val callback = W0_2()
        val list = PaymentMethodsRecyclerView(context)
        val max = context.resources.getDimensionPixelSize(2131099820)
        // A full 200-pixel overflow after 3000 ms returns the whole maximum, and the call caches
        // that maximum in maxScrollSize.
        assertEquals(max, callback.interpolateOutOfBoundsScroll(list, 200, 200, 3000))
        assertEquals(max, callback.maxScrollSize)
        // A negative overflow scrolls the other way, and at 1000 ms the result is 0.96875 of the
        // maximum, truncated toward zero.
        assertEquals(-(max * 0.96875f).toInt(), callback.interpolateOutOfBoundsScroll(list, 200, -200, 1000))
        // A tiny overflow still moves one pixel toward it.
        assertEquals(1, callback.interpolateOutOfBoundsScroll(list, 200, 1, 100))
        assertEquals(-1, callback.interpolateOutOfBoundsScroll(list, 200, -1, 100))
    }
}
