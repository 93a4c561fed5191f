/*
 * Reports the outcome of permission request 200 to the sink as a string and ignores every other
 * request code.
 */
package app.barcode

import Jc.RequestPermissionsResultListener
import Jc.h_2
import android.content.pm.PackageManager

class PermissionResultHandler(val sink: h_2?) : RequestPermissionsResultListener {
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ): Boolean {
    // Returning false for other codes leaves them to other listeners.
    return if (requestCode != 200) {
      false
    } else {
      if (sink != null) {
        // An empty array counts as not granted; [0, 0] gives granted, and [0, -1] gives not
        // granted.
        var permissionGranted = grantResults.size != 0
        for (result in grantResults) {
          if (result != PackageManager.PERMISSION_GRANTED) {
            permissionGranted = false
            break
          }
        }
        if (permissionGranted) {
          sink.success("PERMISSION_GRANTED")
        } else {
          sink.success("PERMISSION_NOT_GRANTED")
        }
      }
      // Code 200 is reported as handled even when there is no sink.
      true
    }
  }
}
