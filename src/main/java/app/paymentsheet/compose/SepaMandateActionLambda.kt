package app.paymentsheet.compose

import android.app.Activity
import com.stripe.android.paymentsheet.ui.SepaMandateActivity

/**
 * The SEPA mandate screen's actions: action 1 acknowledges the mandate, 0 (dismiss) and 2 (close)
 * cancel it. Each finishes the activity with its result.
 */
internal class SepaMandateActionLambda(
    private val activity: SepaMandateActivity,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        activity.setResult(if (action == 1) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
