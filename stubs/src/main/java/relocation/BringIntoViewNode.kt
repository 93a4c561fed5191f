// Stand-in for Compose's bring-into-view modifier node, its responder and Rect.
package relocation

import coordinates.NodeCoordinates
import geometry.PackedOffset
import offsets.DistanceUtils

class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun translate(offset: Long): Rect {
        val x = PackedOffset.getX(offset)
        val y = PackedOffset.getY(offset)
        return Rect(left + x, top + y, right + x, bottom + y)
    }

    override fun equals(other: Any?): Boolean =
        other is Rect && other.left == left && other.top == top && other.right == right && other.bottom == bottom

    override fun hashCode(): Int = listOf(left, top, right, bottom).hashCode()

    override fun toString(): String = "Rect($left, $top, $right, $bottom)"
}

/** A scrolling parent: its viewport (packed int width and height) and how far to scroll to show a rect. */
class Responder(@JvmField var viewportSize: Long) {
    /** The scroll, per axis, that brings [rect] fully into a viewport of [size]; 0 when it already is. */
    fun offsetFor(rect: Rect, size: Long): Long {
        fun axis(start: Float, end: Float, length: Float): Float = when {
            start < 0f -> start
            end > length -> minOf(end - length, start)
            else -> 0f
        }
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return DistanceUtils.pack(axis(rect.left, rect.right, width), axis(rect.top, rect.bottom, height))
    }
}

class BringIntoViewNode(@JvmField val responder: Responder) {
    companion object {
        /** The rect to show: what [boundsProvider] gives, else the whole node. */
        @JvmStatic
        fun localRect(requester: BringIntoViewNode, coordinates: NodeCoordinates, boundsProvider: Function0<*>): Rect? =
            boundsProvider.invoke() as Rect? ?: Rect(0f, 0f, coordinates.width, coordinates.height)
    }
}
