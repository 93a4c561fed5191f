// Stand-in for Firebase task continuations (obfuscated names).
package W7

import com.google.android.gms.tasks.Task

class m_2 {
    companion object {
        /** The map with the task's result under "result". */
        @JvmStatic
        fun b(owner: m_2, map: HashMap<*, *>, task: Task<Any?>): Any? = map + ("result" to task.result)
    }
}

class y_2 {
    companion object {
        @JvmStatic
        fun f(owner: y_2, value: id.d0_2, task: Task<Any?>): Any? = value.value to task.result
    }
}
