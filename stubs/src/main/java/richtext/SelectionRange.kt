// Stand-in for the Compose text range: start in the high 32 bits, end in the low.
package richtext

data class SelectionRange(val packed: Long)
