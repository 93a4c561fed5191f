// Stand-in for the Compose text selection's horizontal position of an offset.
package B4

import textlayout.TextLayoutResult

object n_2 {
    @JvmStatic
    fun H(layout: TextLayoutResult, offset: Int, isStart: Boolean, reversed: Boolean): Float = layout.b(offset).left
}
