// Stand-in for a Firebase task continuation (obfuscated name): the result keyed by its name.
package h8

import com.google.android.gms.tasks.Task

class z_2 {
    companion object {
        @JvmStatic
        fun a(owner: z_2, name: String, task: Task<Any?>): Any? = name to task.result
    }
}
