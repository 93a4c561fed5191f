/*
 * Tests the reset pane's wiring. Reducing a ResetAction into a ResetState stores the action itself
 * as the payload. The selector and the named property both read that payload. Handler variant 1
 * renders the reset content, and the pane action pushes the reset pane onto the view model.
 */
package app.dordevik.reset

import androidx.compose.runtime.Composer
import com.stripe.android.financialconnections.features.reset.ResetState
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import mavericks.state.InitialState
import mavericks.state.ResetAction
import org.junit.Assert.assertEquals
import org.junit.Test

class ResetPaneTest {
    /**
     * A concrete subclass lets the test build a ResetAction that carries any value.
     */
    private class Done(value: Any?) : ResetAction(value)

    @Test
    fun reducerPutsTheResultInThePayloadAndSelectorsReadIt() {
        val result = Done(Unit)
        val state = ResetActionHandler.instance(ResetState(), result) as ResetState
        assertEquals(result, state.payload)
        assertEquals(result, ResetPayloadSelector.instance(state))
        assertEquals(result, ResetPayloadProperty.instance.get(state))
        assertEquals("payload", ResetPayloadProperty.instance.name)
        /**
         * A state that no reducer has touched reports InitialState as its payload.
         */
        assertEquals(InitialState, ResetPayloadSelector.instance(ResetState()))
    }

    @Test
    fun contentKindRendersAndGoToResetNavigates() {
        val composer = Composer()
        // Handler variant 1 acts as a composable, so invoking it inside setContent adds one child
        // node to the root.
        composer.setContent { c: Composer, _: Int -> ResetActionHandler(1).invoke(c, 0) }
        assertEquals("ResetContent", composer.root.children.single().kind)

        val viewModel = FinancialConnectionsSheetNativeViewModel(FinancialConnectionsSheetNativeState())
        ResetPaneAction(viewModel).invoke()
        assertEquals(listOf(Pane.RESET), viewModel.panes)
    }
}
