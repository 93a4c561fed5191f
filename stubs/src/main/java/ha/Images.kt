// Stand-in for obfuscated image helpers: the filter quality (j_2.a) and the placeholder content over a modifier (b_2).
package ha

import androidx.compose.runtime.Composer

object j_2 {
    @JvmField
    val a: Any = "filterLow"
}

/** Draws the placeholder box in [modifier] (kind 4). */
class b_2(private val modifier: ui.UiModifier, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = u0.c_2.h(modifier, composer, 0)
}
