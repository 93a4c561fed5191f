/*
 * Routes activity and permission results to listeners keyed by request code, and returns false for
 * codes with no listener.
 */
package app.barcode

import Jc.ActivityResultListener
import Jc.RequestPermissionsResultListener
import android.content.Context
import android.content.Intent
import zc.c_2

class PluginResultRouter(val context: Context) :
  ActivityResultListener, RequestPermissionsResultListener {
  /**
   * Entries are one-shot: each is removed when its result arrives.
   */
  val activityResultListeners: MutableMap<Int, ActivityResultListener> = LinkedHashMap()
  /**
   * Entries are never removed here, so one listener answers every result for its code.
   */
  val permissionResultListeners: MutableMap<Int, RequestPermissionsResultListener> = LinkedHashMap()
  var activity: c_2? = null

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
    if (!activityResultListeners.containsKey(requestCode)) {
      return false
    }
    val listener = activityResultListeners.getValue(requestCode)
    // The entry is removed before the call, so each registration receives at most one result.
    activityResultListeners.remove(requestCode)
    return listener.onActivityResult(requestCode, resultCode, intent)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ): Boolean {
    return if (permissionResultListeners.containsKey(requestCode)) {
      permissionResultListeners.getValue(requestCode).onRequestPermissionsResult(requestCode, permissions, grantResults)
    } else {
      false
    }
  }
}
