package app.geometry

// A size with the width in the high 32 bits and the height in the low
data class SizeValue(val packed: Long)
