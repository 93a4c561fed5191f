// Stand-in for the barcode plugin's channel handler: answers the Dart calls and feeds the result router.
package de.mintware.barcode_scan

import Jc.ActivityResultListener
import Jc.EventChannel
import Jc.MethodCall
import Jc.MethodCallHandler
import Jc.MethodChannel
import Jc.StreamHandler
import Jc.h_2
import android.Manifest
import android.app.Activity
import android.content.Intent
import app.barcode.PermissionResultHandler
import app.barcode.PluginResultRouter
import channel.MethodResult

class ChannelHandler(val router: PluginResultRouter) : MethodCallHandler, StreamHandler {
    var b: MethodChannel? = null
    var c: EventChannel? = null

    /** Releases both channels. */
    fun c() {
        b?.b(null)
        b = null
        c?.a(null)
        c = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        val activity = router.activity
        when {
            // Any other method answers an error named not_implemented here, while the barcode
            // plugin itself answers unknown methods with result.notImplemented().
            call.method != "scan" && call.method != "requestCameraPermission" ->
                result.error("not_implemented", call.method, null)
            activity == null -> result.error("no_activity", "The plugin is not attached to an activity", null)
            call.method == "requestCameraPermission" -> {
                activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 200)
                result.success(null)
            }
            else -> {
                // The scanner answers once; a cancelled scan answers null.
                router.activityResultListeners[100] = object : ActivityResultListener {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
                        result.success(if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(BarcodeScannerActivity.RESULT) else null)
                        return true
                    }
                }
                activity.startActivityForResult(Intent(activity, BarcodeScannerActivity::class.java), 100)
            }
        }
    }

    override fun onListen(arguments: Any?, events: h_2) {
        router.permissionResultListeners[200] = PermissionResultHandler(events)
    }

    override fun onCancel(arguments: Any?) {
        router.permissionResultListeners.remove(200)
    }
}
