/*
 * Recomposes with the stored view model, drawing the screen for variant 0 and the content for any
 * other variant.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import kotlin.jvm.internal.Lambda

/** Recomposes the payment sheet screen (variant 0) or its content (other variants). */
class PaymentSheetScreenLambda(
    val viewModel: PaymentSheetViewModel,
    changed: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Neither the changed argument nor the constructor's changed is used; both calls pass
     * U.d_2.H(9).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> PaymentSheetScreen(viewModel, composer, U.d_2.H(9))
            else -> PaymentSheetContent(viewModel, composer, U.d_2.H(9))
        }
    }
}
