// Stand-in for the media player's list-collecting consumer.
package collections

class ListCollector {
    @JvmField val items = ArrayList<Any?>()

    fun add(item: Any?) {
        items.add(item)
    }
}
