// Stand-in for the 3DS2 challenge completion step: hands the outcome back as the activity's result and finishes it.
package transactions

import android.app.Activity
import android.content.Intent
import authentication.TransactionArgs
import challenge.ChallengeResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A suspend block in its compiled form: the scope and the continuation; it completes without suspending. */
class ChallengeCompletion(
    val activity: Activity, val result: ChallengeResult, val args: TransactionArgs, val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("challenge_result", result.name).putExtra("transaction_id", args.transactionId)
        )
        activity.finish()
        return Unit
    }
}
