// Stand-in for a media event handler that takes a pair of values with an index.
package events

class PairEventHandler(val onEvent: (Int, Any?, Any?) -> Unit) {
    companion object {
        @JvmStatic
        fun handle(handler: PairEventHandler, pair: android.util.Pair<*, *>, index: Int) = handler.onEvent(index, pair.first, pair.second)
    }
}
