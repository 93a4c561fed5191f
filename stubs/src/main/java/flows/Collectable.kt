// Stand-in for a view model's state flow: collectable, with its current value.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

interface Collectable : Flow<Any?>

class StateCollectable<T>(initial: T) : Collectable {
    @JvmField
    val state = MutableStateFlow(initial)

    val value: T
        get() = state.value

    override suspend fun collect(collector: FlowCollector<Any?>) {
        state.collect(collector)
    }

    fun publish(value: T) {
        state.value = value
    }
}
