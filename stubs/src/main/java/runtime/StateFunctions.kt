// Stand-in for the Compose runtime's state helpers under the names the modifier factories call:
// the empty slot marker, mutableStateOf, rememberUpdatedState, derivedStateOf, node setters and a
// remembered coroutine scope.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import values.ValueSource

typealias MutableValue = MutableState<Any?>

typealias ReadableState = State<Any?>

object EmptyMarkers {
    @JvmField
    val empty: Any = ComposerImpl.EMPTY
}

/** A coroutine scope kept in a slot; cancelled when the slot leaves the composition. */
class RememberedScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()
}

object StateFunctions {
    @JvmStatic
    fun mutableState(value: Any?): MutableValue = mutableStateOf(value)

    @JvmStatic
    fun rememberUpdated(value: Any?, composer: ComposerImpl): ReadableState =
        composition.StateFactory.rememberUpdatedState(value, composer)

    /** A state whose value is computed from [source] each time it is read. */
    @JvmStatic
    fun stateFrom(source: ValueSource): ReadableState = object : State<Any?> {
        override val value: Any?
            get() = source.compute()
    }

    @JvmStatic
    fun setNodeValue(composer: ComposerImpl, value: Any?, setter: Function2<*, *, *>) = ComposeSupport.setNodeValue(composer, value, setter)
}
