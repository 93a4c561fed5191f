// Stand-in for a modifier node that handles events.
package layers

class Listener(@JvmField val name: String)

class ListenerNode(@JvmField val onEvent: Function1<*, *>?) {
    @JvmField val handled = ArrayList<Listener>()

    fun handle(event: Listener) {
        handled.add(event)
    }
}
