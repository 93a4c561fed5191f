// Stand-in for Compose's PointerInputChange: one pointer's id, packed position and pressed flag.
package input

class SessionItem(
    val id: Long,
    val position: Long,
    val pressed: Boolean,
    val previousPosition: Long = position,
)
