// Stand-in for a shared flow collector: kind 4 hands each value to a downstream function, kind 5 to a primary-button fragment, kind 13 sends it into a producer's scope.
package actions

import channels.SendScope
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitAction(@JvmField val scope: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> (scope as (Any?) -> Any?)(value)
            5 -> (scope as PaymentSheetPrimaryButtonContainerFragment).buttonState = value
            else -> (scope as SendScope).send(value)
        }
    }
}
