package app.paymentsheet.compose

import androidx.compose.ui.platform.SoftwareKeyboardController
import vd.F_2

/** Hides the software keyboard, if there is one, when the effect runs. */
class HideKeyboardEffect(
    val keyboardController: SoftwareKeyboardController?,
) : suspend (F_2) -> Unit {

    override suspend fun invoke(scope: F_2) {
        // Does nothing when no keyboard controller was supplied.
        val controller = keyboardController ?: return

        controller.hide()
    }
}
