// Stand-in for a media player's event target, handed posted events by index.
package dispatch

fun interface DispatchTarget {
    fun onDispatch(context: EventContext, index: Int)
}
