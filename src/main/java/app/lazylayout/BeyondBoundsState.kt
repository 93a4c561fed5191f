package app.lazylayout

/**
 * What a lazy layout tells the beyond-bounds logic about its items.
 */
interface BeyondBoundsState {
    val itemCount: Int
    val maxFirstVisibleIndex: Int
    val first: Int

    fun requestRemeasure()

    fun hasVisibleItems(): Boolean
}
