/*
 * Checks what PrimaryButtonStateCollector publishes for combinations of signup view state and Link
 * config. publish seeds the slot with "unset", runs the collector once in a blocking scope and
 * returns what is left, so "unset" means nothing was published.
 */
package app.paymentsheet.compose

import Ka.SelectionHandler
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.SheetViewState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import runtime.MutableStateHolder
import selection.LinkConfig
import selection.LinkSelection
import signup.SignupViewState

class PrimaryButtonStateTest {
    private class Holder<T>(private var v: T) : MutableStateHolder<T> {
        override fun getValue() = v
        override fun setValue(value: T) { v = value }
    }

    private val vm = PaymentSheetViewModel(SelectionHandler(Ka.LaunchHost(null, Ka.ReporterHolder(Ma.Reporter())))).apply {
        viewState.publish(SheetViewState("Pay"))
    }

    private fun publish(view: SignupViewState?, link: LinkConfig? = null) = runBlocking {
        vm.L.publish("unset")
        PrimaryButtonStateCollector(vm, Holder(view), Holder(link), Holder(LinkSelection))(this)
        vm.L.value
    }

    @Test
    fun linkSignupButtonState() {
        val input = Ta.B_2("a@b.c")
        // No view state publishes nothing, a false second field publishes null, and true publishes
        // a disabled branded "Pay" button.
        assertEquals("unset", publish(null))
        assertNull(publish(SignupViewState(input, false)))
        val disabled = publish(SignupViewState(input, true)) as ButtonState
        assertEquals(listOf("Pay", false, true), listOf(disabled.label, disabled.isEnabled, disabled.isBrandedButton))

        // After "signup" is published, the same state gives an enabled button whose click passes
        // the signup input to the view model.
        vm.E.publish("signup")
        val enabled = publish(SignupViewState(input, true)) as ButtonState
        assertEquals(listOf("Pay", true), listOf(enabled.label, enabled.isEnabled))
        enabled.onClick()
        assertEquals(listOf<Any?>(input), vm.inputs)

        // With a LinkConfig and no signup state, the button confirms directly.
        val linkButton = publish(null, LinkConfig()) as ButtonState
        linkButton.onClick()
        assertEquals(listOf("confirm"), vm.calls)
    }
}
