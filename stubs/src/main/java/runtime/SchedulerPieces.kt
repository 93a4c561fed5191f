// Stand-in for the Compose recomposer's pieces: its state, frame awaiters, value cells and state holders.
package runtime

import stateflow.UpdatableStateFlow
import java.util.concurrent.atomic.AtomicInteger

enum class SchedulerState { ShutDown, ShuttingDown, Inactive, Idle, PendingWork }

class CompositionScheduler {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val status = UpdatableStateFlow<SchedulerState?>(SchedulerState.Idle)
}

class PendingFrame

class FrameBroadcaster {
    val lock = Any()
    val awaiters = ArrayList<PendingFrame>()
    val awaiterCount = AtomicInteger()
}

class ValueCellImpl(var value: Any?) {
    fun update(newValue: Any?) {
        value = newValue
    }
}
