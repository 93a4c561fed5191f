// Stand-in for Compose's obfuscated drawBehind modifier: the draw block is recorded, not painted.
package androidx.compose.ui.draw

import ui.UiModifier

object a_2 {
    @JvmStatic
    fun a(modifier: UiModifier, onDraw: Function1<*, *>): UiModifier = modifier.then("drawBehind", onDraw)

    /** Draws over the content: the draw block is recorded. */
    @JvmStatic
    fun c(modifier: UiModifier, onDraw: Function1<*, *>): UiModifier = modifier.then("drawWithContent", onDraw)
}
