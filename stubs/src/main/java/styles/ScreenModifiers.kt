// Stand-in for a screen's default modifier: fills the available width.
package styles

import ui.EmptyModifier
import ui.UiModifier

object ScreenModifiers {
    @JvmStatic
    fun defaultModifier(): UiModifier = EmptyModifier.then("fillMaxWidth", 1f)
}
