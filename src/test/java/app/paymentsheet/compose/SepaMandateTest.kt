/*
 * Renders the SEPA mandate sheet for a merchant name and checks both ways out, continue and
 * dismissal. mandate provides the activity as LocalContext and returns the single sheet node, so
 * clicks reach the activity's result code and finish.
 */
package app.paymentsheet.compose

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SepaMandateTest {
    private fun mandate(activity: SepaMandateActivity) = Composer().apply {
        setContent { c: Composer, _: Int ->
            c.startProviders(arrayOf(LocalContext provides activity))
            SepaMandateLambda(activity, "Shop", 2)(c, 0)
            c.endProviders()
        }
    }.root.findKind("sheet").single()

    @Test
    fun mandateSheetAcknowledgesOrCancels() {
        val accepted = Robolectric.buildActivity(SepaMandateActivity::class.java).get()
        val sheet = mandate(accepted)
        // The merchant name appears in the mandate text; the tagged continue button sets RESULT_OK
        // and finishes.
        assertTrue(sheet.find("By continuing, you authorise Shop to debit your account.") != null)
        sheet.findKind("button").single { it.props["testTag"] == "SEPA_MANDATE_CONTINUE_BUTTON" }.click()
        assertEquals(Activity.RESULT_OK, shadowOf(accepted).resultCode)
        assertTrue(accepted.isFinishing)

        val dismissed = Robolectric.buildActivity(SepaMandateActivity::class.java).get()
        // Clicking the sheet node itself instead of the button sets RESULT_CANCELED and also
        // finishes.
        mandate(dismissed).click()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dismissed).resultCode)
        assertTrue(dismissed.isFinishing)
    }
}
