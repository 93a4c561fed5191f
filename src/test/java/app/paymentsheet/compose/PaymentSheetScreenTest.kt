/*
 * Composes PaymentSheetScreenLambda as variant 0, the full screen, and variant 1, a single button
 * driven by a published ButtonState. Each compose call builds a fresh tree from the view model's
 * current state inside a LocalContext provider.
 */
package app.paymentsheet.compose

import Ka.SelectionHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.SheetViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentSheetScreenTest {
    private val vm = PaymentSheetViewModel(SelectionHandler(Ka.LaunchHost(null, Ka.ReporterHolder(Ma.Reporter())))).apply {
        viewState.publish(SheetViewState("Pay"))
    }

    private fun compose(variant: Int) = Composer().apply {
        setContent { c: Composer, _: Int ->
            c.startProviders(arrayOf(LocalContext provides RuntimeEnvironment.getApplication()))
            PaymentSheetScreenLambda(vm, 0, variant)(c, 0)
            c.endProviders()
        }
    }.root

    @Test
    fun screenAndContentReplay() {
        val screen = compose(0)
        // The text-less button calls handleBackPressed and the primary button calls confirm,
        // recorded in click order.
        screen.findKind("button").single { it.text == null }.click()
        screen.findKind("primaryButton").single().click()
        assertEquals(listOf("handleBackPressed", "confirm"), vm.calls)

        var custom = 0
        // The third ButtonState field sets enabled: false renders disabled, and after republishing
        // with true a fresh tree's click runs the callback once.
        vm.L.publish(ButtonState("Sign up", { custom++ }, false, true))
        val button = compose(1).children.single()
        assertEquals(listOf("Sign up", false), listOf(button.text, button.enabled))
        vm.L.publish(ButtonState("Sign up", { custom++ }, true, true))
        compose(1).children.single().click()
        assertEquals(1, custom)
    }
}
