// Stand-in for Compose runtime helpers: the remember sentinel, a non-generic mutable state, state collection, remembered coroutine scopes and node setters.
package runtime

import androidx.compose.runtime.mutableStateOf as snapshotStateOf
import flows.StateSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

typealias ComposeNodeContent = UpdaterScope

object Composers {
    @JvmField
    val emptySlot: Any = ComposerImpl.EMPTY
}

/** Snapshot state read and written through getValue/setValue; a read in composition subscribes the reading scope. */
open class MutableState(initial: Any?) {
    private val state = snapshotStateOf(initial)

    fun getValue(): Any? = state.value

    fun setValue(value: Any?) {
        state.value = value
    }
}

object Snapshots {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState = MutableState(value)

    /** A state source is itself the state its readers collect. */
    @JvmStatic
    fun collectAsState(source: StateSource, context: Any?, initial: Any?, composer: ComposerImpl, changed: Int, defaults: Int): MutableState = source

    @JvmStatic
    fun collectState(source: StateSource, composer: ComposerImpl): MutableState = source

    @JvmStatic
    fun <V> setNodeValue(composer: ComposerImpl, value: V, setter: Function2<Any?, V, Unit>) = composer.set(value, setter)
}

object CoroutineScopeHolder {
    /** Work launched in the scope runs at once on the calling thread. */
    @JvmStatic
    fun createScope(context: CoroutineContext, composer: ComposerImpl): CoroutineScope = CoroutineScope(context + Dispatchers.Unconfined)

    /** Runs the callback now and each time the navigation state changes, once per composition slot. */
    @JvmStatic
    fun attach(state: navigation.NavHostState, callback: () -> Unit, composer: ComposerImpl) {
        if (composer.rememberedValue() === ComposerImpl.EMPTY) {
            composer.updateRememberedValue(callback)
            state.listeners.add(callback)
            callback()
        }
    }
}

class CompositionScopeSlot(@JvmField val scope: CoroutineScope)
