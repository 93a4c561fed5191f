package app.paymentsheet.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import theme.Theme

/**
 * The sheet's top bar: the navigation button on the start side and the edit menu on the end.
 */
object SheetTopBar {
    @JvmStatic
    fun topBar(elevation: Float, changed: Int, sheet: SheetState, composer: Composer, onNavigate: Function0<*>, onEdit: Function0<*>) {
        val c = composer.startRestartGroup(-1137519366)
        val color = Theme.colors(c).iconTint
        c.emit("topBar", { it.props["elevation"] = elevation }) {
            NavigationButtonContent(sheet, null, onNavigate, 0, color)(c, 0)
            TopAppBarContent(sheet, color, onEdit, changed)(RowScope.Instance, c, 0)
        }
        c.endRestartGroup()?.updateScope(ContentWrapper(elevation, changed, sheet, onNavigate, onEdit))
    }

    /** The edit button: "Done" while editing, else "Edit". */
    @JvmStatic
    fun editMenu(isEditing: Boolean, isEnabled: Boolean, color: Long, onEdit: Function0<*>, composer: Composer, changed: Int) {
        composer.emit("button", {
            it.text = if (isEditing) "Done" else "Edit"
            it.enabled = isEnabled
            it.onClick = onEdit
            it.props["color"] = color
        }, null)
    }
}
