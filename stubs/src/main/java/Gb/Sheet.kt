// Stand-in for the payment sheet's obfuscated sheet state and its user-input step.
package Gb

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.coroutines.CoroutineScope

/** The sheet state built from a view model's flows and callbacks. */
class s_2(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val flow: Any?, @JvmField val third: Any?,
    @JvmField val applicationCallback: Any?, @JvmField val isPaymentOptions: Boolean, @JvmField val viewModelCallback: Any?,
)

/** Hands the user's input to the view model. */
class i_2(private val vm: BaseSheetViewModel, private val input: Any?, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.inputs.add(input)
    }
}
