// Stand-in for Compose's obfuscated transitions: repeating (J_2), state transition (j0_2), its data (d0_2, c0_2) and animation state (f0_2).
package z

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A list whose m removes an item. */
class StateList<T> : ArrayList<T>() {
    fun m(item: T) = remove(item)
}

class J_2 {
    @JvmField val a = StateList<F_2>()

    val animations: StateList<F_2> get() = a
    val isRunning: MutableState<Any?> = mutableStateOf(false)
}

class f0_2(@JvmField val label: String)

class c0_2(@JvmField val a: Any?)

class d0_2(@JvmField val c: MutableState<Any?>)

class j0_2 {
    @JvmField val h = ArrayList<Any?>()
    @JvmField val i = ArrayList<j0_2>()

    val animations: ArrayList<Any?> get() = h
    val childTransitions: ArrayList<j0_2> get() = i
}
