// Stand-in for Compose's Modifier.scrollable and its scroll-state types: the element it adds turns
// drags along its orientation into deltas for the state.
package gestures

import app.scroll.ScrollableState
import interaction.InteractionTracker
import ui.UiModifier

typealias DefaultScrollState = app.scroll.ScrollableStateHolder

typealias ScrollableStateBase = ScrollableState

enum class ScrollOrientation { Vertical, Horizontal }

object Scrolling {
    class Scrollable(
        val state: ScrollableState,
        val orientation: ScrollOrientation,
        val enabled: Boolean,
        val reverseDirection: Boolean,
        val interactionSource: InteractionTracker?,
    ) {
        /** A drag of [delta] pixels; returns what the state consumed. */
        fun drag(delta: Float): Float =
            if (!enabled) 0f else state.dispatchRawDelta(if (reverseDirection) -delta else delta)
    }

    @JvmStatic
    fun scrollable(
        modifier: UiModifier, state: ScrollableState, orientation: ScrollOrientation, overscroll: Any?,
        enabled: Boolean, reverseDirection: Boolean, flingBehavior: Any?, interactionSource: InteractionTracker?,
    ): UiModifier = modifier.then("scrollable", Scrollable(state, orientation, enabled, reverseDirection, interactionSource))
}
