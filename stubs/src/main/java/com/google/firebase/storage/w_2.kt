// Stand-in for an obfuscated Firebase Storage task step: runs the continuation on a finished task into the source.
package com.google.firebase.storage

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class w_2 {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(request: w_2, continuation: Continuation<*, *>, source: TaskCompletionSource<*>, task: Task<Any?>) {
            val target = source as TaskCompletionSource<Any?>
            try {
                target.setResult((continuation as Continuation<Any?, Any?>).then(task))
            } catch (e: Exception) {
                target.setException(e)
            }
        }
    }
}
