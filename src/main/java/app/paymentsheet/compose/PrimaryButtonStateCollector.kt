/*
 * Turns three state holders and the view model's current value into a primary button state and
 * passes it to L.publish. A non-null view state takes priority, and only when it is null is the
 * selection checked for Link mode. Both paths return without publishing anything when i() yields
 * null.
 */
package app.paymentsheet.compose

import app.compose.lambdas.SwitchLambda
import buttons.NoOpClick
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import runtime.MutableStateHolder
import selection.LinkConfig
import selection.LinkSelection
import selection.Selection
import signup.SignupViewState
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the primary button state for the current inline signup view state
 * and payment selection.
 */
class PrimaryButtonStateCollector(
    val viewModel: BaseSheetViewModel,
    val viewStateHolder: MutableStateHolder<SignupViewState?>,
    val linkStateHolder: MutableStateHolder<LinkConfig?>,
    val signupStateHolder: MutableStateHolder<Selection?>,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewState = viewStateHolder.value
        // Link mode needs both a LinkConfig and a LinkSelection.
        val isLinkMode = linkStateHolder.value != null && signupStateHolder.value is LinkSelection

        if (viewState != null) {
            val currentState = viewModel.i().value ?: return
            // When useLink is false, a null state is published, which is not the same as
            // publishing nothing through the early return.
            val state = if (viewState.useLink) {
                val signupState = viewModel.E.state.value
                val userInput = viewState.userInput
                // The button is enabled and submits the user input through SwitchLambda only when
                // both the user input and E's state are non-null. Otherwise it keeps the label but
                // is disabled, with a no-op click.
                if (userInput != null && signupState != null) {
                    ButtonState(
                        label = currentState.label,
                        onClick = SwitchLambda(11, viewModel, userInput),
                        isEnabled = true,
                        isBrandedButton = viewModel is PaymentSheetViewModel
                    )
                } else {
                    ButtonState(
                        label = currentState.label,
                        onClick = NoOpClick.INSTANCE,
                        isEnabled = false,
                        isBrandedButton = viewModel is PaymentSheetViewModel
                    )
                }
            } else {
                null
            }
            viewModel.L.publish(state)
        } else if (isLinkMode) {
            val currentState = viewModel.i().value ?: return
            // In Link mode the button is always enabled, and its click is a SheetAction over the
            // view model.
            viewModel.L.publish(
                ButtonState(
                    label = currentState.label,
                    onClick = SheetAction(viewModel, 2),
                    isEnabled = true,
                    isBrandedButton = viewModel is PaymentSheetViewModel
                )
            )
        }
    }
}
