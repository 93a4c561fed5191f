// Stand-in for Compose's constraints tables: where the min height starts, by the width-size tag.
package constraints

object ConstraintOffsets {
    /** Tag 0: 16 width bits, 1: 18, 2: 15, 3: 13; the min height follows the 2 tag bits and the min width. */
    @JvmField
    val minHeightOffsets = intArrayOf(18, 20, 17, 15)
}
