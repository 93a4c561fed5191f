/*
 * Computes scroll steps and movement flags for swiping items in a payment method list, and resets
 * views after a swipe. The out-of-bounds scroll scales the overflow by two preset interpolators,
 * one driven by distance and one by elapsed time. It caches a maximum scroll size per instance on
 * first use. The companion holds the shared interpolators, the view reset and the bit conversions
 * between relative and absolute direction flags.
 */
package dordevik.parcel

import android.view.View
import animation.PresetInterpolator
import com.stripe.android.view.PaymentMethodsRecyclerView
import com.stripe.android.view.W0_2
import com.stripe.android.view.k1_2
import viewcompat.ViewCompatHelper

abstract class SwipeTouchCallback{
    var maxScrollSize: Int = -1

    var swipeFlags: Int = 0

    /**
     * The result is the maximum scroll size, signed like the overflow and scaled twice. The first
     * factor is the accelerate curve of overflow/viewSize, capped at 1. The second is the
     * decelerate curve of elapsed time over 2000 ms, also capped at 1; for example, 1000 ms gives
     * a time ratio of 0.5, and anything over 2000 gives 1. A zero result becomes 1 for a positive
     * overflow and -1 otherwise.
     */
    fun interpolateOutOfBoundsScroll(paymentMethodRecyclerView: PaymentMethodsRecyclerView, viewSize: Int, viewSizeOutOfBounds: Int, elapsedMillis: Long): Int {
        // -1 means the maximum scroll size still has to be read from resources
        if (this.maxScrollSize == -1) {
            this.maxScrollSize = paymentMethodRecyclerView.resources.getDimensionPixelSize(2131099820)
        }
        val absOverflow: Int = Math.abs(viewSizeOutOfBounds)
        val direction: Int = Math.signum(viewSizeOutOfBounds.toFloat()).toInt()
        val overflowRatio: Float = Math.min(1.0f, (absOverflow.toFloat() * 1.0f) / viewSize)
        val interpolation: Int = (accelerateInterpolator.getInterpolation(overflowRatio) * (maxScrollSize * direction).toFloat()).toInt()
        val timeRatio: Float = if (elapsedMillis > 2000) 1.0f else elapsedMillis.toFloat() / 2000.0f
        val scroll: Int = (decelerateInterpolator.getInterpolation(timeRatio) * interpolation.toFloat()).toInt()
        if (scroll == 0) {
            return if (viewSizeOutOfBounds > 0) 1 else -1
        }
        return scroll
    }

    /**
     * For example, swipeFlags of 12 returns 12 or (12 shl 8), which is 3084. Any holder that is
     * not a k1_2 gets 0.
     */
    fun getMovementFlags(recyclerView: PaymentMethodsRecyclerView, viewHolder: ItemHolder): Int {
        val callback: SwipeTouchCallback = this as W0_2
        // Only deletable items can be swiped; the same flags go into the swipe and drag bytes
        val flags: Int = if (viewHolder is k1_2) callback.swipeFlags else 0
        return flags or (flags shl 8)
    }

    companion object PowerInterpolator {
        public val accelerateInterpolator: PresetInterpolator = PresetInterpolator(3)
        public val decelerateInterpolator: PresetInterpolator = PresetInterpolator(2)

        /**
         * Restores the elevation saved as a Float under this tag, then clears the tag so a later
         * call cannot restore it again, and zeroes both translations.
         */
        public fun clearView(viewHolder: ItemHolder) {
            val view: View = viewHolder.itemView
            val tag: Any? = view.getTag(2131231082)
            if (tag is Float) {
                ViewCompatHelper.setTranslationZ(view, tag)
            }
            view.setTag(2131231082, null)
            view.translationX = 0.0f
            view.translationY = 0.0f
        }

        // Moves the relative direction bits into the absolute ones for the given layout direction
        public fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
            // With layout direction 0 the masked bits shift right by 2. With any other direction
            // they shift right by 1, and only the part that is still inside the mask moves a
            // further 2.
            val swipeFlag: Int = flags and 3158064
            if (swipeFlag == 0) {
                return flags
            }
            val remaining: Int = flags and swipeFlag.inv()
            if (layoutDirection == 0) {
                return remaining or (swipeFlag shr 2)
            }
            val shifted: Int = swipeFlag shr 1
            return ((shifted and 3158064) shr 2) or (remaining or (shifted and 3158064.inv()))
        }

        // Moves the absolute direction bits into the relative ones for the given layout direction
        public fun convertToRelativeDirection(flags: Int, layoutDirection: Int): Int {
            // With layout direction 0 the masked bits shift left by 2. With any other direction
            // they shift left by 1, and the part that lands inside the mask moves a further 2
            // left.
            val masked: Int = flags and 789516
            if (masked == 0) {
                return flags
            }
            val remaining: Int = flags and masked.inv()
            if (layoutDirection == 0) {
                return remaining or (masked shl 2)
            }
            val shifted: Int = masked shl 1
            return (shifted and 789516.inv()) or (remaining or ((shifted and 789516) shl 2))
        }
    }
}
