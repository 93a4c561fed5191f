// Stand-in for Compose's transform origin: the packed pivot fractions (x in the high 32 bits, y in the low).
package graphics

data class PivotPoint(val packed: Long) {
    val pivotX: Float get() = Float.fromBits((packed ushr 32).toInt())
    val pivotY: Float get() = Float.fromBits(packed.toInt())
}
