// Stand-in for the payment sheet's obfuscated view-model callbacks: kind 4 handles the back press, kind 5 toggles editing.
package Ab

import com.stripe.android.paymentsheet.SheetViewModelBase

class t_2(private val viewModel: SheetViewModelBase, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 4) viewModel.k() else viewModel.s()
    }
}
