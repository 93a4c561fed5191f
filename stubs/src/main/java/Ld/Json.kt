// Stand-in for the JSON library's obfuscated configuration (b_2) and its alternative-names annotation (w_2).
package Ld

class b_2(@JvmField val namingStrategy: Any? = null)

annotation class w_2(vararg val names: String)
