// Stand-in for the Compose integer rectangle: left, top, right and bottom.
package V0

data class j_2(val a: Int, val b: Int, val c: Int, val d: Int)
