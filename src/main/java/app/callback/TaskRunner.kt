/*
 * Runs one of four jobs chosen by kind, casting both values to that job's types; kinds 0 and 1
 * delegate to AccountRef, 2 runs a background task, others handle an intent.
 */
package app.callback

import android.content.Context
import android.content.Intent
import intents.IntentHandler
import sdk.BackgroundTask
import store.StoreEntry
import sync.LatchedResult
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        return when (kind) {
            0 -> AccountRef.callWithChecks(first as AccountRef, second as ApiChecks)
            1 -> AccountRef.callWithEntry(first as AccountRef, second as StoreEntry)
            2 -> {
                val taskState = first as LatchedResult
                val task = second as BackgroundTask
                // The latch is counted down in finally, so waiters are released even when the task
                // throws.
                try {
                    taskState.value = task.call()
                } finally {
                    (taskState.latch as CountDownLatch?)?.countDown()
                }
                null
            }
            else -> IntentHandler.handle(first as Context, second as Intent)
        }
    }
}
