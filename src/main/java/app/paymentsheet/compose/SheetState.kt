package app.paymentsheet.compose

/**
 * What the sheet's top bar shows: the navigation icon and its description (resource ids), and
 * whether the edit menu is shown, editing and enabled.
 */
data class SheetState(
    val icon: Int,
    val contentDescription: Int,
    val showEditMenu: Boolean,
    val isEditing: Boolean,
    val isEnabled: Boolean,
)
