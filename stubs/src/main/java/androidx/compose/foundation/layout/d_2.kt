// Stand-in for Compose's size modifiers (obfuscated name): d fills the maximum width by a fraction.
package androidx.compose.foundation.layout

import ui.UiModifier

object d_2 {
    @JvmStatic
    fun d(modifier: UiModifier, fraction: Float): UiModifier = modifier.then("fillMaxWidth", fraction)
}
