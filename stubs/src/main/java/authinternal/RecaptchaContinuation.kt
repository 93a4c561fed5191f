// Stand-in for Firebase Auth's continuation that runs the guarded call with the verified token.
package authinternal

import app.payments.ui.MiscUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class RecaptchaContinuation(private val kind: Int) : Continuation<String?, Task<Any?>> {
    var owner: MiscUtils? = null

    override fun then(task: Task<String?>): Task<Any?> {
        if (!task.isSuccessful) {
            val failed = TaskCompletionSource<Any?>()
            failed.setException(task.exception!!)
            return failed.task
        }
        return owner!!.getRecaptchaTask(task.result)
    }
}
