// Stand-in for the payment SDK's result helpers.
package outcomes

import app.payments2.Outcome
import app.payments2.OutcomeFailure

object OutcomeExtensions {
    @JvmStatic
    fun failureOrNull(result: Outcome): OutcomeFailure? = result as? OutcomeFailure
}
