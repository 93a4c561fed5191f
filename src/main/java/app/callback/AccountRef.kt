package app.callback

import com.google.android.gms.tasks.TaskCompletionSource
import listeners.Completion
import results.Outcome
import store.StoreEntry
import java.util.concurrent.atomic.AtomicBoolean

/** An account and its stored entries; TaskRunner and LoginCallback run its calls. */
class AccountRef(val name: String) {
    val entries = HashMap<String, Any?>()

    companion object {
        /** Fails on the first required entry the account lacks; else answers the account name. */
        @JvmStatic
        fun callWithChecks(ref: AccountRef, checks: ApiChecks): Any? {
            for (key in checks.required) {
                check(ref.entries.containsKey(key)) { "${ref.name} has no $key" }
            }
            return ref.name
        }

        /** Stores the entry and answers the value it replaced. */
        @JvmStatic
        fun callWithEntry(ref: AccountRef, entry: StoreEntry): Any? = ref.entries.put(entry.key, entry.value)

        /** Only the first outcome completes the task; later ones are dropped. */
        @JvmStatic
        fun handleOutcome(ref: AccountRef, done: AtomicBoolean, source: TaskCompletionSource<*>, completion: Completion, outcome: Outcome) {
            if (!done.compareAndSet(false, true)) return
            @Suppress("UNCHECKED_CAST")
            val target = source as TaskCompletionSource<Any?>
            val error = outcome.error
            if (error != null) target.setException(error) else target.setResult(completion.complete(ref, outcome.value))
        }
    }
}
