// Stand-in for Compose's graphicsLayer modifier under its short name: records scale and alpha.
package androidx.compose.ui.graphics

import ui.UiModifier

object a_2 {
    @JvmStatic
    fun b(modifier: UiModifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Any?, mask: Int): UiModifier =
        modifier.then("graphicsLayer", listOf(scaleX, scaleY, alpha))
}
