package app.paymentsheet.compose

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.stripe.android.paymentsheet.SheetViewModelBase
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

/**
 * A sheet click action chosen by [kind]: 7 hides the keyboard, when there is one, before going
 * back; 2 confirms the view model's selected option.
 */
class SheetAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Unit {

    constructor(viewModel: BaseSheetViewModel, kind: Int) : this(kind, viewModel, null)

    override fun invoke() {
        if (kind == 2) {
            (first as SheetViewModelBase).o()
            return
        }
        (first as SoftwareKeyboardController?)?.hide()
        (second as Function0<*>).invoke()
    }
}
