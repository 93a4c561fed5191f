// Stand-in for the media player's analytics collector (obfuscated names): each event goes to the listener with its name.
package i2

/** Event time. */
class b_2(@JvmField val realtimeMs: Long)

fun interface c_2 {
    fun onEvent(name: String, source: Any, payload: Any?)
}

class B_2 {
    companion object {
        @JvmStatic fun v0(time: b_2, payload: a2.G_2, listener: c_2) = listener.onEvent("v0", time, payload)
        @JvmStatic fun O0(time: b_2, payload: a2.H_2, listener: c_2) = listener.onEvent("O0", time, payload)
        @JvmStatic fun X(time: b_2, payload: a2.d_2, listener: c_2) = listener.onEvent("X", time, payload)
        @JvmStatic fun r0(time: b_2, payload: a2.C_2, listener: c_2) = listener.onEvent("r0", time, payload)
        @JvmStatic fun i0(time: b_2, payload: a2.W_2, listener: c_2) = listener.onEvent("i0", time, payload)
        @JvmStatic fun z0(time: b_2, payload: List<*>, listener: c_2) = listener.onEvent("z0", time, payload)
        @JvmStatic fun j0(time: b_2, payload: a2.i_2, listener: c_2) = listener.onEvent("j0", time, payload)
        @JvmStatic fun c0(time: b_2, payload: a2.Z_2, listener: c_2) = listener.onEvent("c0", time, payload)
        @JvmStatic fun n0(collector: B_2, player: h2.B_2, listener: c_2, flags: a2.l) = listener.onEvent("n0", player, flags.flags)
    }
}
