package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.PaymentSheetViewModel

/**
 * The payment sheet: its top bar, closing with the back press, then its content.
 */
fun PaymentSheetScreen(viewModel: PaymentSheetViewModel, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1847614730)
    if ((changed and 0xb) == 2 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        val header = SheetState(android.R.drawable.ic_menu_close_clear_cancel, android.R.string.cancel, false, false, true)
        SheetTopBar.topBar(0f, 0, header, c, Ab.t_2(viewModel, 4), Ab.t_2(viewModel, 5))
        PaymentSheetContent(viewModel, c, 8)
    }
    c.endRestartGroup()?.updateScope(PaymentSheetScreenLambda(viewModel, changed, 0))
}

/**
 * The sheet's primary button: the custom button state when the view model publishes one, else
 * labelled from its view state and confirming on press.
 */
fun PaymentSheetContent(viewModel: PaymentSheetViewModel, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1402893217)
    val custom = viewModel.L.value as ButtonState?
    val label = custom?.label ?: viewModel.i().value?.label
    c.emit("primaryButton", {
        it.text = label
        it.enabled = custom?.isEnabled ?: true
        it.onClick = custom?.onClick ?: { viewModel.o() }
    }, null)
    c.endRestartGroup()?.updateScope(PaymentSheetScreenLambda(viewModel, changed, 1))
}
