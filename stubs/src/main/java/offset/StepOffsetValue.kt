// Stand-in for Compose's Offset value class over a packed position.
package offset

class StepOffsetValue(val packed: Long)
