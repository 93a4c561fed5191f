// Stand-in for the coroutines library's state flow with its compare-and-set update.
package stateflow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UpdatableStateFlow<T>(initial: T) {
    private val flow = MutableStateFlow(initial)

    val value: T get() = flow.value

    fun asStateFlow(): StateFlow<T> = flow

    /** A null expected value sets unconditionally; otherwise only when the current value equals it. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, newValue: T): Boolean {
        if (expected == null) {
            flow.value = newValue
            return true
        }
        return flow.compareAndSet(expected as T, newValue)
    }

    fun update(expected: Any?, newValue: T): Boolean = updateState(expected, newValue)
}
