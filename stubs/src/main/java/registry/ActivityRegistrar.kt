// Stand-in for the Flutter engine's activity binding: the host activity and the listeners for its results.
package registry

import Jc.ActivityResultListener
import Jc.RequestPermissionsResultListener
import activity.ActivityBinding
import android.app.Activity
import android.content.Intent

class ActivityRegistrar(@JvmField val activity: Activity) : ActivityBinding {
    private val resultListeners = ArrayList<ActivityResultListener>()
    private val permissionListeners = ArrayList<RequestPermissionsResultListener>()

    fun addListener(listener: ActivityResultListener) {
        resultListeners.add(listener)
    }

    fun removeListener(listener: ActivityResultListener) {
        resultListeners.remove(listener)
    }

    /** Adds a permission-result listener. */
    fun j(listener: RequestPermissionsResultListener) {
        permissionListeners.add(listener)
    }

    /** Offers the result to each listener until one handles it. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        ArrayList(resultListeners).any { it.onActivityResult(requestCode, resultCode, data) }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean =
        ArrayList(permissionListeners).any { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
}
