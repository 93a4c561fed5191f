/*
 * Composable body for PaymentOptionsViewModel that renders one of two AppUtils screens, chosen by
 * kind. The one-argument constructor picks kind 0, which may skip itself and otherwise calls
 * PaymentOptionsContent with a fixed changed value of 8. Kind 1 renders PaymentOptionsBody, and
 * any other kind renders PaymentOptionsContent, both with ChangedFlags.update(9) in place of the
 * incoming bits.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import helpers.AppUtils
import runtime.ChangedFlags

public class PaymentOptionsContentLambda private constructor(
    private val kind: Int,
    private val viewModel: PaymentOptionsViewModel,
) : (Any?, Any?) -> Unit {

    public constructor(viewModel: PaymentOptionsViewModel) : this(PAYMENT_OPTIONS_SCREEN, viewModel)

    @Suppress("UNUSED_PARAMETER")
    public constructor(viewModel: PaymentOptionsViewModel, arity: Int, kind: Int) : this(kind, viewModel)

    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            PAYMENT_OPTIONS_SCREEN -> {
                val composerImpl = composer as Composer
                // Skips only when changed masked with 0xb equals 2 and the composer can skip. For
                // example, changed 2 skips, but changed 3 gives 3 and renders.
                if (((changed as Number).toInt() and 0xb) == 2 && composerImpl.canSkip()) {
                    composerImpl.skipRest()
                } else {
                    AppUtils.PaymentOptionsContent(viewModel, composerImpl, 8)
                }
            }
            PAYMENT_OPTIONS_BOTTOM_SHEET -> {
                val composerImpl = composer as Composer
                (changed as Number).toInt()
                val flags = ChangedFlags.update(9)
                AppUtils.PaymentOptionsBody(viewModel, composerImpl, flags)
            }
            else -> {
                val composerImpl = composer as Composer
                (changed as Number).toInt()
                val flags = ChangedFlags.update(9)
                AppUtils.PaymentOptionsContent(viewModel, composerImpl, flags)
            }
        }
    }

    private companion object {
        const val PAYMENT_OPTIONS_SCREEN: Int = 0

        const val PAYMENT_OPTIONS_BOTTOM_SHEET: Int = 1
    }
}
