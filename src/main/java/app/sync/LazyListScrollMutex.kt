package app.sync

import app.dispatch.MutatePriority
import app.dispatch.PriorityJob
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one mutation at a time: a new one cancels the running one unless that has a higher
 * priority, in which case the new one is cancelled.
 */
class LazyListScrollMutex {
    private val current = AtomicReference<PriorityJob?>(null)
    private val lock = Mutex()

    suspend fun <R> mutate(priority: MutatePriority, block: suspend () -> R): R = coroutineScope {
        val entry = PriorityJob(priority, coroutineContext[Job]!!)
        while (true) {
            val running = current.get()
            if (running != null && priority < running.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(running, entry)) {
                running?.job?.cancel()
                break
            }
        }
        lock.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(entry, null)
            }
        }
    }
}
