/*
 * Composes PaymentOptionsContentLambda in three variants around one view model and compares the
 * emitted children by their string form. The default and (2, 2) emit the options directly, while
 * (2, 1) wraps them in a body node; clicking the first child calls confirm.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.SheetViewState
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentOptionsContentTest {
    private fun compose(block: (Composer) -> Unit) = Composer().apply { setContent { c: Composer, _: Int -> block(c) } }

    @Test
    fun paymentOptionsContent() {
        val vm = PaymentOptionsViewModel().apply { viewState.publish(SheetViewState("Continue")) }
        val composer = compose {
            PaymentOptionsContentLambda(vm)(it, 0)
            PaymentOptionsContentLambda(vm, 2, 1)(it, 0)
            PaymentOptionsContentLambda(vm, 2, 2)(it, 0)
        }
        assertEquals("[paymentOptions(\"Continue\"), paymentOptionsBody[paymentOptions(\"Continue\")], paymentOptions(\"Continue\")]", composer.root.children.toString())
        composer.root.children[0].click()
        assertEquals(listOf("confirm"), vm.calls)
    }
}
