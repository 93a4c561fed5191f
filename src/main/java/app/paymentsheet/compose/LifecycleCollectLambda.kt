/*
 * Collects a flow for the primary button container fragment and hands every emission to a
 * FlowEmitAction built from that fragment and the number 5; nothing is collected until invoke is
 * called from a coroutine.
 */
package app.paymentsheet.compose

import actions.FlowEmitAction
import androidx.fragment.app.Z_2
import androidx.lifecycle.k0_2
import app.ui.widgets2.FlowHolder
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment

class LifecycleCollectLambda(
    private val owner: Z_2,
    private val flow: FlowHolder,
    private val fragment: PaymentSheetPrimaryButtonContainerFragment,
) {

    // Runs the flow collection through the owner's lifecycle helper
    suspend operator fun invoke() {
        k0_2.l(owner) {
            flow.collect(FlowEmitAction(fragment, 5))
        }
    }
}
