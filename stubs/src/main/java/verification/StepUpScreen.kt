// Stand-in for the bank-connection SDK's step-up verification screen: a "stepUp" node with a back and a close button.
package verification

import androidx.compose.runtime.Composer
import app.paymentsheet.compose.ScreenCallbacks
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import routing.Router

class StepUpActions(@JvmField val onResend: () -> Unit)

object StepUpScreen {
    @JvmStatic
    fun content(state: LinkStepUpVerificationState, actions: StepUpActions, router: Router, callbacks: ScreenCallbacks, composer: Composer, changed: Int) {
        composer.emit("stepUp", { it.props["state"] = state.payload; it.onClick = actions.onResend }) {
            composer.emit("button", { it.text = "Back"; it.onClick = callbacks.onBack }, null)
            composer.emit("button", { it.text = "Close"; it.onClick = callbacks.onClose }, null)
        }
    }
}
