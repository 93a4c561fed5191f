// Stand-in for Compose's obfuscated text-field state (E0_2), its input session and the selection handles (M_2).
package K

/** The input session: a tells whether it is open; b takes keyboard commands. */
class Session(private val open: Boolean) {
    @JvmField
    val b = Commands()

    fun a(): Boolean = open
}

class Commands {
    @JvmField
    val sent = ArrayList<Any?>()

    fun a(command: Any?) {
        sent.add(command)
    }
}

class E0_2(@JvmField val s: (Any?) -> Unit, private val focused: Boolean, @JvmField val d: Session?) {
    fun b(): Boolean = focused
}

enum class M_2 { Cursor, SelectionStart, SelectionEnd }
