/*
 * Checks the payment sheet's state-driven lambdas: content shown or hidden by a visibility state,
 * a header bar built from SheetState, and a measure block that clamps a cached size. compose
 * provides the application as LocalContext and returns the root node. The shared vm records calls
 * in order across composes.
 */
package app.paymentsheet.compose

import Ka.SelectionHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.SheetViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentSheetContentTest {
    private val vm = PaymentSheetViewModel(SelectionHandler(Ka.LaunchHost(null, Ka.ReporterHolder(Ma.Reporter())))).apply {
        viewState.publish(SheetViewState("Pay"))
    }

    private fun compose(block: (Composer) -> Unit) = Composer().apply {
        setContent { c: Composer, _: Int ->
            c.startProviders(arrayOf(LocalContext provides RuntimeEnvironment.getApplication()))
            block(c)
            c.endProviders()
        }
    }.root

    @Test
    fun contentShownWhileVisibleAndHeaderCallsBack() {
        // A true state shows the primary button with the published "Pay" label and an enabled
        // visibility node; false emits no primary button.
        val shown = compose { PaymentSheetStateLambda(mutableStateOf<Any?>(true), vm)(it, 0) }
        shown.findKind("primaryButton").single().click()
        assertEquals(listOf<Any?>("Pay", true), listOf(shown.findKind("primaryButton").single().text, shown.findKind("visibility").single().enabled))
        assertEquals(0, compose { PaymentSheetStateLambda(mutableStateOf<Any?>(false), vm)(it, 0) }.findKind("primaryButton").size)

        val header = SheetState(android.R.drawable.ic_menu_close_clear_cancel, android.R.string.cancel, false, false, true)
        // The text-less header button calls handleBackPressed; "confirm" comes from the earlier
        // primary button click, since vm is shared.
        val bar = compose { PaymentSheetStateLambda(vm, mutableStateOf<Any?>(header))(it, 0) }
        bar.findKind("button").single { it.text == null }.click()
        assertEquals(listOf("confirm", "handleBackPressed"), vm.calls)
    }

    @Test
    fun measureClampsCachedSizeToConstraints() {
        // The cache packs 500 into its high 32 bits and 50 into its low bits; within the test's
        // constraints the result is 320 by 50, with 500 clamped and 50 kept.
        val cache = K.D0_2().apply { f = (500L shl 32) or 50L }
        val measurable = z0.F_2 { z0.PlacedBox(V0.a_2.j(it), V0.a_2.i(it)) }
        val result = ComposeBlockLambda(cache, 1)(z0.I_2(), measurable, V0.a_2(V0.a_2.b(0, 320, 0, 100))) as z0.LayoutResult
        assertEquals(listOf(320, 50), listOf(result.width, result.height))
    }
}
