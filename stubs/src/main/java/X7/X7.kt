// Stand-in for obfuscated callback interfaces: a value callback and a function.
package X7

interface q_2 {
    fun h(o: Any?)
}

interface o_2 {
    fun apply(o: Any): Any
}
