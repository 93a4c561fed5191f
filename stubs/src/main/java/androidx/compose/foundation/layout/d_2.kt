// Stand-in for Compose's obfuscated size modifiers: fill the width by a fraction, a fixed height.
package androidx.compose.foundation.layout

import ui.UiModifier

object d_2 {
    @JvmStatic
    fun d(modifier: UiModifier, fraction: Float): UiModifier = modifier.then("fillMaxWidth", fraction)

    @JvmStatic
    fun e(modifier: UiModifier, height: Float): UiModifier = modifier.then("height", height)

    /** Fill both the width and the height by [fraction]. */
    @JvmStatic
    fun b(modifier: UiModifier, fraction: Float): UiModifier = modifier.then("fillMaxSize", fraction)

    @JvmStatic
    fun a(modifier: UiModifier, minWidth: Float, minHeight: Float): UiModifier = modifier.then("defaultMinSize", minWidth to minHeight)

    @JvmStatic
    fun l(modifier: UiModifier, size: Float): UiModifier = modifier.then("size", size)
}
