/*
 * Emits one sheet node for a view model and modifier inside a restart group, so the sheet can be
 * recomposed on its own.
 */
package app.sheet

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import ui.UiModifier

object SheetView {
    @JvmStatic
    fun render(viewModel: BaseSheetViewModel, modifier: UiModifier, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1430924153)
        c.emit("Sheet", { it.props["viewModel"] = viewModel; it.props["modifier"] = modifier }, null)
        // When a scope comes back, it gets the same view model, modifier and flags.
        c.endRestartGroup()?.updateScope(ComposableLambda(viewModel, modifier, changed, 5))
    }
}
