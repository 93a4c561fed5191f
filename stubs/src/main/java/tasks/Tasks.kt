// Stand-in for Firebase task helpers: completing a source from a task, handler priority order, natural order, instance provider.
package tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

interface InstanceProvider {
    fun get(): Any?
}

class PendingHandler(@JvmField val priority: Int)

object CompletionHelpers {
    /** Gives the source the task's result or exception; returns the source's task. */
    @JvmStatic
    fun completeFrom(source: TaskCompletionSource<*>?, task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val target = source as TaskCompletionSource<Any?>
        if (task.isSuccessful) target.setResult(task.result) else target.setException(task.exception!!)
        return target.task
    }

    /** Higher priority first. */
    @JvmStatic
    fun compareHandlers(a: PendingHandler?, b: PendingHandler?): Int = b!!.priority.compareTo(a!!.priority)
}

/** Natural order, nulls first. */
object NaturalOrder {
    @JvmStatic
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = nullsFirst<Comparable<Any>>().compare(
        @Suppress("UNCHECKED_CAST") (a as Comparable<Any>?), @Suppress("UNCHECKED_CAST") (b as Comparable<Any>?))
}
