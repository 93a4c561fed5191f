// Stand-in for the Compose integer offset value: x in the high 32 bits, y in the low.
package unit

data class IntOffsetValue(val packedValue: Long)
