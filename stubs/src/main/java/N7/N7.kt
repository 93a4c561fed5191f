// Stand-in for Firebase task plumbing (obfuscated names): a supplier and a continuation that completes a source.
package N7

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import tasks.CompletionHelpers

interface l0_2 {
    fun get(): Any
}

class e_2 {
    companion object {
        @JvmStatic
        fun a(owner: e_2, source: TaskCompletionSource<*>, task: Task<Any?>): Any? = CompletionHelpers.completeFrom(source, task)
    }
}
