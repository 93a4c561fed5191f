/*
 * A base sheet screen emits one sheet node tagged with its name, and the subclasses differ only in
 * that name.
 */
package app.sheet

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import runtime.ComposerImpl
import ui.UiModifier

// A screen of the payment sheet, shown with its view model
abstract class SheetScreen(val name: String) {
    /**
     * Every subclass uses this one method, so screens are told apart only by the name set on the
     * node.
     */
    fun Content(viewModel: BaseSheetViewModel, modifier: UiModifier, composer: ComposerImpl, changed: Int) {
        composer.emit("sheet", { it.text = name; it.props["viewModel"] = viewModel; it.props["modifier"] = modifier }, null)
    }
}

class PrimarySheetScreen : SheetScreen("primary")

class SecondarySheetScreen : SheetScreen("secondary")

class AlternateSheetScreen : SheetScreen("alternate")

class DetailSheetScreen : SheetScreen("detail")

class FinalSheetScreen : SheetScreen("final")
