// Stand-in for Compose's layout coordinates and the bounds taken from them.
package nodes

/** A node's coordinates: its position in the window and its size. */
class ValueException(val x: Int, val y: Int, val width: Int, val height: Int)

object LayoutNodeFactory {
    /** The bounds in the window, left, top, right and bottom. */
    fun create(coordinates: ValueException): V0.j_2 =
        V0.j_2(coordinates.x, coordinates.y, coordinates.x + coordinates.width, coordinates.y + coordinates.height)
}
