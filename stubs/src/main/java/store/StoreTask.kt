// Stand-in for Firestore's task continuation: applies its step to the finished task's result.
package store

import com.google.android.gms.tasks.Task

class StoreTask(private val step: (Any?) -> Any?) {
    companion object {
        @JvmStatic
        fun afterTask(target: StoreTask?, task: Task<Any?>): Any? = target!!.step(task.result)
    }
}
