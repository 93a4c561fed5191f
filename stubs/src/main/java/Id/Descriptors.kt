// Stand-in for the serialization library's obfuscated descriptor (g_2) and serial kinds (n_2).
package Id

/** A serial descriptor: its element count (e), names (f) and annotations (g). */
interface g_2 {
    fun e(): Int
    fun f(index: Int): String
    fun g(index: Int): List<Annotation>
}

object n_2 {
    @JvmField
    val v = "ENUM"
}
