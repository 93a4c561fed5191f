package app.paymentsheet.compose

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A sheet click action chosen by [kind]: 7 hides the keyboard, when there is one, before going
 * back.
 */
class SheetAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Unit {

    override fun invoke() {
        (first as SoftwareKeyboardController?)?.hide()
        (second as Function0<*>).invoke()
    }
}
