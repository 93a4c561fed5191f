// Stand-in for AndroidX's pooling-container listener holder kept in a view's tags.
package viewtags

import android.view.View
import pooling.PoolListener

object ViewTags {
    class ListenerHolder {
        @JvmField val listeners = ArrayList<PoolListener>()
    }

    private val key = "pooling_container_listener_holder".hashCode() or 0x7f000000

    @JvmStatic
    fun listenerHolder(view: View): ListenerHolder =
        view.getTag(key) as ListenerHolder? ?: ListenerHolder().also { view.setTag(key, it) }
}
