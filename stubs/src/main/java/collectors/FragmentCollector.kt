// Stand-in for the payment SDK's sheet-state collector: each view state sets the label of the fragment's primary button.
package collectors

import app.paymentsheet.compose.BaseSheetFragment
import com.stripe.android.paymentsheet.SheetViewState
import com.stripe.android.paymentsheet.ui.PrimaryButton
import kotlinx.coroutines.flow.FlowCollector

class FragmentCollector(@JvmField val fragment: BaseSheetFragment, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (fragment.binding?.content as? PrimaryButton)?.label = (value as? SheetViewState)?.label
    }
}
