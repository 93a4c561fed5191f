// Stand-in for the in-app review plugin's flow listener: answers the channel when the review flow ends.
package inappreview

import channel.MethodResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewFlowListener(val result: MethodResult, val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) result.success(null) else result.error("error", task.exception?.message, null)
    }
}
