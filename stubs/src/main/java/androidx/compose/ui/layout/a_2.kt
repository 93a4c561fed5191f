// Stand-in for Compose's obfuscated layoutId modifier: tags the modifier with an id.
package androidx.compose.ui.layout

import ui.UiModifier

object a_2 {
    @JvmStatic
    fun c(modifier: UiModifier, layoutId: Any): UiModifier = modifier.then("layoutId", layoutId)

    @JvmStatic
    fun b(modifier: UiModifier, measure: Function3<*, *, *, *>): UiModifier = modifier.then("layout", measure)
}
