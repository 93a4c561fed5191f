// Stand-in for AndroidX Navigation's nav controller and its factory: the state a saved controller restores.
package navhost

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import navigation.BackStackEntryState

class NavController(@JvmField val context: Context) {
    @JvmField var navigatorStateToRestore: Bundle? = null
    @JvmField var backStackToRestore: Array<Parcelable>? = null
    @JvmField val backStackStates = LinkedHashMap<String, ArrayDeque<BackStackEntryState>>()
    @JvmField val backStackMap = LinkedHashMap<Int, String?>()
    @JvmField var deepLinkHandled = false
}

object ControllerFactory {
    @JvmStatic
    fun create(context: Context): NavController = NavController(context)
}
