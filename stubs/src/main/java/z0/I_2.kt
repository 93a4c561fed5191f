// Stand-in for Compose's obfuscated measure scope, measurable, measured box and layout result.
package z0

open class I_2(@JvmField val density: Float = 1f) {
    companion object {
        @JvmStatic
        fun L(scope: I_2, width: Int, height: Int, placement: Function1<Any?, Unit>): LayoutResult =
            LayoutResult(width, height, placement)
    }
}

fun interface F_2 {
    fun t(constraints: Long): PlacedBox
}

/** A measured child: a is its width, b its height. */
open class PlacedBox(@JvmField val a: Int, @JvmField val b: Int)

class LayoutResult(val width: Int, val height: Int, val placement: Function1<Any?, Unit>)
