/*
 * Composable callback that ignores the caller's flags, sets the lowest bit on its stored changed
 * value, and passes that with the stored sheet values to SheetTopBar.topBar.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import runtime.ChangedFlags

class ContentWrapper(
    @JvmField val elevation: Float,
    @JvmField val changed: Int,
    @JvmField val sheet: SheetState,
    @JvmField val onNavigate: Function0<*>,
    @JvmField val onEdit: Function0<*>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = ChangedFlags.update(changed or 1)
        SheetTopBar.topBar(elevation, flags, sheet, composer, onNavigate, onEdit)
    }
}
