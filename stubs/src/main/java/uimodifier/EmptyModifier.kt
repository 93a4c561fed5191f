// Stand-in name for Compose's empty Modifier: the one empty modifier, ui.EmptyModifier.
package uimodifier

import ui.UiModifier

object EmptyModifier {
    @JvmField
    val INSTANCE: UiModifier = ui.EmptyModifier
}
