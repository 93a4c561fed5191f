package app.dispatch

import androidx.compose.runtime.State
import textfield.ScrollerPosition

/**
 * A text field's scroll-delta consumer: moves the position by the delta, kept between 0 and the
 * maximum, and returns what it moved.
 */
class DeltaLambda(val position: ScrollerPosition, val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val max = position.maximum.floatValue()
        val target = position.offset + delta
        val consumed = when {
            target > max -> max - position.offset
            target < 0f -> -position.offset
            else -> delta
        }
        position.offset += consumed
        return consumed
    }
}

/** Hands each delta to the latest consumer held in [state]. */
class StateLambda(val state: State<*>, val kind: Int) : (Float) -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float): Float = (state.value as (Float) -> Float).invoke(delta)
}
