package ui.lazy.state

/**
 * Items being composed ahead of a scroll, and the position they were asked for at.
 */
internal class PrefetchState {
    val handles: MutableList<Any> = ArrayList()
    var lastIndex: Any? = null
    var lastOffset: Int = -1
}
