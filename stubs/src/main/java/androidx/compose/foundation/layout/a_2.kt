// Stand-in for Compose's obfuscated padding modifiers; a bit set in the mask takes the default (0) for that side.
package androidx.compose.foundation.layout

import ui.UiModifier

object a_2 {
    /** Padding on both horizontal sides and both vertical sides. */
    @JvmStatic
    fun k(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int): UiModifier {
        val h = if (mask and 1 != 0) 0f else horizontal
        val v = if (mask and 2 != 0) 0f else vertical
        return modifier.then("padding", listOf(h, v, h, v))
    }

    /** Padding per side: start, top, end, bottom. */
    @JvmStatic
    fun m(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier {
        val sides = listOf(start, top, end, bottom).mapIndexed { i, v -> if (mask and (1 shl i) != 0) 0f else v }
        return modifier.then("padding", sides)
    }

    /** The layout's minimum intrinsic height (mode 0) or width, recorded. */
    @JvmStatic
    fun i(modifier: UiModifier, mode: Int): UiModifier = modifier.then("intrinsic", mode)

    /** Horizontal padding on both sides; the vertical padding is left at its default (0). */
    @JvmStatic
    fun j(modifier: UiModifier, horizontal: Float, mask: Int): UiModifier = modifier.then("padding", listOf(horizontal, 0f, horizontal, 0f))

    /** Padding per side, all given: start, top, end, bottom. */
    @JvmStatic
    fun l(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
        modifier.then("padding", listOf(start, top, end, bottom))

    /** Padding values on both horizontal sides; the vertical ones left at their default (0). */
    @JvmStatic
    fun a(horizontal: Float, mask: Int): List<Float> = listOf(horizontal, 0f, horizontal, 0f)

    /** The same padding on every side. */
    @JvmStatic
    fun i(modifier: UiModifier, all: Float): UiModifier = modifier.then("padding", listOf(all, all, all, all))
}
