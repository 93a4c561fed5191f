// Stand-in for Compose's TextAlign value (3 is centre).
package text

data class TextAlign(val value: Int)
