// Stand-in for Crashlytics' settings task continuation: applies its step to the finished task's result.
package settings

import com.google.android.gms.tasks.Task

class SettingsTask(private val step: (Any?) -> Any?) {
    companion object {
        @JvmStatic
        fun afterTask(target: SettingsTask?, task: Task<Any?>): Any? = target!!.step(task.result)
    }
}
