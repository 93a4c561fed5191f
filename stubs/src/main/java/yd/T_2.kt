// Stand-in for kotlinx's state flow (T_2) and its mutable form (o0_2, whose k sets the value) under obfuscated names.
package yd

import kotlinx.coroutines.flow.MutableStateFlow

interface T_2 {
    val value: Any?
}

class o0_2(initial: Any?) : T_2 {
    @JvmField
    val state = MutableStateFlow(initial)

    override val value: Any?
        get() = state.value

    fun k(value: Any?) {
        state.value = value
    }
}
