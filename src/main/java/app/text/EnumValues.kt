package app.text

object EnumValues {
    /** The ordinals 1 to [count] of an enum kept as plain ints. */
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }
}
