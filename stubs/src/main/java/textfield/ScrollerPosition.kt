// Stand-in for Compose's TextFieldScrollerPosition and the scroll state the text field wraps around it.
package textfield

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dispatch.MutatePriority
import app.scroll.ScrollScope
import app.scroll.ScrollableState
import gestures.ScrollOrientation

class ScrollerPosition(orientation: ScrollOrientation, initialOffset: Float, maximum: Float) {
    /** How far the text can scroll: the text's length past the field's. */
    class Maximum(var value: Float) {
        fun floatValue(): Float = value
    }

    val orientationState: MutableState<ScrollOrientation> = mutableStateOf(orientation)
    var offset: Float = initialOffset
    val maximum = Maximum(maximum)
}

class WrappedScrollState(val state: ScrollableState, val position: ScrollerPosition) : ScrollableState by state {
    override fun canScrollForward(): Boolean = position.offset < position.maximum.floatValue()

    override fun canScrollBackward(): Boolean = position.offset > 0f

    override suspend fun mutateScroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        state.mutateScroll(priority, block)
}
