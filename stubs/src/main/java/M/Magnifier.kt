// Stand-in for Compose's obfuscated magnifier pieces: the size callback that stores the width (C_2) and a default (q_2).
package M

import androidx.compose.runtime.MutableState

/** Stores the measured width (the upper half of a packed size), in dp, into [state]. */
class C_2(private val density: V0.b_2, private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        state.value = V0.k_2((((size as Long) shr 32).toFloat() / density.density).toLong())
    }
}

object q_2 {
    @JvmField
    val a: Any = "magnifierDefaults"
}
