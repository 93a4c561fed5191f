// Stand-in for Compose's obfuscated text input values: field value, IME options and action, keyboard commands.
package P0

/** A text field value: text, selection (start high, end low 32 bits) and composition. */
data class u_2(val a: J0.e_2, val b: Long, val c: Any?)

class l(@JvmField val d: Int)

data class k_2(val action: Int)

enum class w_2 { ShowKeyboard, HideKeyboard }

/** The offset mapping between a field's text and its shown text. */
class o_2
