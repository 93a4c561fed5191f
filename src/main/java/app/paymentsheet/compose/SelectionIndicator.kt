package app.paymentsheet.compose

import androidx.compose.runtime.Composer

/**
 * The round mark beside a selectable option, filled while the option is selected.
 */
object SelectionIndicator {
    @JvmStatic
    fun indicator(isSelected: Boolean, composer: Composer, changed: Int) {
        composer.emit("selectionIndicator", { it.props["selected"] = isSelected }, null)
    }
}
