// Stand-in for Compose's obfuscated text alignment: a is the alignment (3 is centre).
package U0

class i_2(@JvmField val a: Int)
