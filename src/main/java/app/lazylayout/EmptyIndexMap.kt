package app.lazylayout

/**
 * The key-to-index map of a layout that has not been measured yet: it knows no keys.
 */
class EmptyIndexMap private constructor() {
    fun getIndex(key: Any?): Int = -1

    fun getKey(index: Int): Any? = null

    companion object {
        @JvmField
        val INSTANCE = EmptyIndexMap()
    }
}
