// Stand-in for the frame clock's choreographer holder and its value dispatcher and listener.
package choreographer

import android.view.Choreographer

object ChoreographerHolder {
    val choreographer: Choreographer get() = Choreographer.getInstance()
}

interface Dispatcher

fun interface Listener {
    fun onValue(value: Any?)
}
