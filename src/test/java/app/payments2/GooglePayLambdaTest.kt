/*
 * Checks the Google Pay lambdas against a GooglePayViewModel built from a lambda that takes a
 * payment method reference and returns OutcomeSuccess or OutcomeFailure. Success sets a selection
 * and a payment method code, and failure sets the error and a message; launcher cleanup and the
 * back-stack selectors are checked separately.
 */
package app.payments2

import activityresult.ResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import apiexceptions.ApiError
import apiexceptions.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import selection.GooglePaySelection
import selection.PaymentMethodType
import selection.SavedPaymentMethod
import selection.SavedSelection

class GooglePayLambdaTest {
    @Test
    fun walletPaymentAndResultReportSuccessOrFailure() = runBlocking {
        val saved = mutableListOf<Any?>()
        // The lambda records each reference it receives, so the test sees a saved card pass its id
        // as a PaymentMethodReference.
        val ok = GooglePayViewModel { saved += it; OutcomeSuccess(Unit) }
        val card = SavedSelection(SavedPaymentMethod("pm_1", PaymentMethodType("card")))
        GooglePayPaymentLambda(ok, card)()
        assertEquals(listOf<Any?>(PaymentMethodReference("pm_1")), saved)
        assertSame(card, ok.selection)
        assertEquals("card", ok.paymentMethodCode)

        // An ApiException failure keeps the exception, takes its message from ApiError, reports
        // "google_pay" and clears the selection.
        val apiError = ApiException(ApiError("card declined"))
        val failing = GooglePayViewModel { OutcomeFailure(apiError, null) }
        GooglePayResultLambda(failing)()
        assertSame(apiError, failing.error)
        assertEquals("card declined", failing.errorMessage)
        assertEquals("google_pay", failing.paymentMethodCode)
        assertNull(failing.selection)

        // A failure carrying its own text shows that text; with no saved selection the code stays
        // null.
        val shown = GooglePayViewModel { OutcomeFailure(IllegalStateException("x"), "Try again") }
        GooglePayPaymentLambda(shown, null)()
        assertEquals("Try again", shown.errorMessage)
        assertNull(shown.paymentMethodCode)

        GooglePayResultLambda(ok)()
        assertSame(GooglePaySelection, ok.selection)
    }

    @Test
    fun teardownUnregistersLauncherAndBackStackGivesCurrentScreen() {
        val launcher = ResultLauncher()
        val viewModel = GooglePayViewModel { OutcomeSuccess(Unit) }
        viewModel.activeLauncher = launcher
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
        }
        // The owner's lifecycle getter throws, so onDestroy must not read it; it unregisters the
        // launcher and clears the view model's reference.
        LifecycleCleanupObserver(launcher, viewModel).onDestroy(owner)
        assertFalse(launcher.registered)
        assertNull(viewModel.activeLauncher)

        val first = object : SheetScreen {}
        val second = object : SheetScreen {}
        // LAST_ELEMENT_FUNCTION returns the last screen of the list; UNIT_FUNCTION ignores the
        // list and returns Unit.
        assertSame(second, ListSelectorLambda.LAST_ELEMENT_FUNCTION(listOf(first, second)))
        assertEquals(Unit, ListSelectorLambda.UNIT_FUNCTION(listOf(first)))
    }
}
