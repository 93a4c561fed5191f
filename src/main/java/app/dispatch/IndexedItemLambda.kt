package app.dispatch

/**
 * A lazy list's per-index lambda over one list: kind 14 gives the key of the item at an index,
 * kind 15 its content type; both apply fn to that item.
 */
class IndexedItemLambda(
    @JvmField val kind: Int,
    @JvmField val fn: Function1<*, Any?>,
    @JvmField val list: List<*>,
) : (Int) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (fn as (Any?) -> Any?)(list[index])
}
