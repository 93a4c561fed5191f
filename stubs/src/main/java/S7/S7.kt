// Stand-in for Crashlytics' suppliers and set step (obfuscated names): each supplies a value built from its input.
package S7

class s_2(@JvmField val value: Any?)

class m_2 {
    companion object {
        @JvmStatic fun k(owner: m_2, payload: U7.j_2): Any = listOf("k", payload.value)
        @JvmStatic fun r(owner: m_2, payload: s_2): Any = listOf("r", payload.value)
        @JvmStatic fun f(owner: m_2, payload: P7.e_2): Any = listOf("f", payload.value)
        @JvmStatic fun l(owner: m_2, payload: String): Any = listOf("l", payload)
    }
}

object W_2 {
    /** The set with the step's value added. */
    @JvmStatic
    fun a(owner: Q7.F_2, set: Set<*>, step: T7.n_2): Any = set + step.value
}
