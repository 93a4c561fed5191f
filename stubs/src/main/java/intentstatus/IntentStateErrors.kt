// Stand-in for the payment SDK's intent-state errors: why an intent cannot go on.
package intentstatus

import com.stripe.android.model.StripeIntent
import payments.wallet.CaptureMethod

open class IntentStateError(message: String) : RuntimeException(message)

class ActionRequiredError(@JvmField val captureMethod: CaptureMethod?) : IntentStateError("Capture method $captureMethod is not supported")

class TerminalStatusError(@JvmField val status: StripeIntent.Status?) : IntentStateError("Payment intent is in a terminal state: $status")

class NoResultError private constructor() : IntentStateError("Payment intent has no client secret or payment method") {
    companion object {
        @JvmField
        val instance = NoResultError()
    }
}

class CanceledError(@JvmField val status: StripeIntent.Status?) : IntentStateError("Setup intent is in a terminal state: $status")
