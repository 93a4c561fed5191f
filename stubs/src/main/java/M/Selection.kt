// Stand-in for Compose's obfuscated text-field selection manager (y_2), its text-field state and the handle switch map (A_2).
package M

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import textlayout.TextLayoutResult

/** Maps an original text offset to the shown one; A is that mapping. */
open class OffsetMap {
    open fun A(offset: Int): Int = offset
}

class TextHolder(@JvmField val b: Any?)

/** The laid-out text (a) and the coordinates of the text's box (b). */
class LayoutProxy(@JvmField val a: TextLayoutResult?, @JvmField val b: z0.q_2?)

class TextState(@JvmField val a: TextHolder, private val layout: LayoutProxy?, @JvmField val g: z0.q_2?) {
    fun c(): LayoutProxy? = layout
}

class y_2(private val value: P0.u_2, @JvmField val d: TextState?) {
    @JvmField val b = OffsetMap()
    @JvmField val n: MutableState<Any?> = mutableStateOf(null)
    @JvmField val o: MutableState<Any?> = mutableStateOf(null)

    fun h(): P0.u_2 = value
}

object A_2 {
    /** Cursor and selection start read the start offset (1, 2); selection end the end (3). */
    @JvmField
    val `$SwitchMap$K$M_2` = intArrayOf(1, 2, 3)
}

/** The selection state of a text field. */
class D_2
