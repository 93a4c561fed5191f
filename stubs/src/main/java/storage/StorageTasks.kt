// Stand-in for Firebase Storage's task continuations: each applies its step to the finished task's result.
package storage

import com.google.android.gms.tasks.Task

class ReferenceTask(private val step: (Any?) -> Any?) {
    companion object {
        @JvmStatic
        fun afterTask(target: ReferenceTask?, task: Task<Any?>): Any? = target!!.step(task.result)
    }
}

class TransferTask(private val step: (Any?) -> Any?) {
    companion object {
        @JvmStatic
        fun afterTask(target: TransferTask?, task: Task<Any?>): Any? = target!!.step(task.result)
    }
}

class ListingTask(private val step: (Any?) -> Any?) {
    companion object {
        @JvmStatic
        fun afterTask(target: ListingTask?, task: Task<Any?>): Any? = target!!.step(task.result)
    }
}
