/*
 * Top-bar row content that draws the edit menu only when sheet.showEditMenu is true.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import layout.RowScope

class TopAppBarContent(
    @JvmField val sheet: SheetState,
    @JvmField val tint: Long,
    @JvmField val onEdit: Function0<*>,
    @JvmField val changed: Int,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (sheet.showEditMenu) {
                // Keeps only the bits in 0x1c00 of the stored flags, so for example 0x1c05 becomes
                // 0x1c00.
                val flags = changed and 0x1c00
                SheetTopBar.editMenu(sheet.isEditing, sheet.isEnabled, tint, onEdit, composer, flags)
            }
        }
    }
}
