/*
 * Drives the barcode plugin through the engine's messenger on the scan and events channels. It
 * follows a scan from the method call to the started scanner activity and its result. It covers
 * camera-permission results sent to the event sink, and channels answering null once the activity
 * is destroyed. A final test checks that the result router dispatches by request code.
 */
package app.barcode

import Jc.ActivityResultListener
import Jc.MethodCall
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import app.MainActivity
import de.mintware.barcode_scan.BarcodeScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarcodeScanPluginTest {
    /**
     * Each test builds a fresh activity, so the plugins are attached to a new engine and no
     * listeners carry over between tests.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val messenger = activity.engine!!.messenger

    /**
     * Sends a method call and returns the list that the reply is added to. Reply values are read
     * from this list by the asserts.
     */
    private fun call(channel: String, method: String): MutableList<Any?> {
        val replies = mutableListOf<Any?>()
        messenger.send(channel, MethodCall(method, null)) { replies.add(it) }
        return replies
    }

    @Test
    fun scanRunsThroughChannelsAndActivityUntilDetached() {
        // The scan call starts the scanner activity for result with request code 100. The barcode
        // from the result extra is then replied as a one-element list.
        val replies = call("de.mintware.barcode_scan", "scan")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BarcodeScannerActivity::class.java.name, started.intent.component!!.className)
        assertEquals(100, started.requestCode)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(BarcodeScannerActivity.RESULT, "4006381333931"))
        assertEquals(listOf(listOf("4006381333931")), replies)
        // The listener was one-shot: a second result for the same code reaches nobody.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(1, replies.size)

        // After destroy the plugins are detached, so both the method channel and the events
        // channel reply null.
        controller.destroy()
        assertEquals(listOf(null), call("de.mintware.barcode_scan", "scan"))
        assertEquals(listOf(null), call("de.mintware.barcode_scan/events", "listen"))
    }

    @Test
    fun cameraPermissionResultGoesToTheEventSinkForRequest200Only() {
        val events = mutableListOf<Any?>()
        messenger.setDartHandler("de.mintware.barcode_scan/events") { message, _ -> events.add(message) }
        // Listening first gives the plugin an event sink for the permission results below.
        call("de.mintware.barcode_scan/events", "listen")
        assertEquals(listOf(listOf(null)), call("de.mintware.barcode_scan", "requestCameraPermission"))
        val camera = arrayOf(android.Manifest.permission.CAMERA)
        assertEquals(200, shadowOf(activity).lastRequestedPermission.requestCode)

        // Only a single granted entry counts as granted. A mixed array and an empty array both
        // report not granted. Request code 201 sends no event.
        activity.onRequestPermissionsResult(200, camera, intArrayOf(PackageManager.PERMISSION_GRANTED))
        activity.onRequestPermissionsResult(200, camera, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        activity.onRequestPermissionsResult(200, camera, intArrayOf())
        activity.onRequestPermissionsResult(201, camera, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("PERMISSION_GRANTED", "PERMISSION_NOT_GRANTED", "PERMISSION_NOT_GRANTED"), events)

        call("de.mintware.barcode_scan/events", "cancel")
        // After cancel the sink is gone, so a further code-200 result adds no event.
        activity.onRequestPermissionsResult(200, camera, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(3, events.size)
        assertFalse(PermissionResultHandler(null).onRequestPermissionsResult(201, camera, intArrayOf()))
        // A handler with a null sink still claims code 200 and rejects other codes.
        assertTrue(PermissionResultHandler(null).onRequestPermissionsResult(200, camera, intArrayOf()))
    }

    @Test
    fun routerSendsResultsByRequestCodeAndLetsAListenerRegisterAgain() {
        val router = PluginResultRouter(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<Int>()
        val again = object : ActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
                seen.add(requestCode)
                // The listener re-adds itself during its own callback, which keeps it reachable
                // for the second result with code 7.
                router.activityResultListeners[requestCode] = this
                return true
            }
        }
        router.activityResultListeners[7] = again
        assertTrue(router.onActivityResult(7, 0, null))
        assertTrue(router.onActivityResult(7, 0, null))
        // A code with no listener is reported as unhandled. The same goes for a permission result
        // when the router has no permission handler.
        assertFalse(router.onActivityResult(8, 0, null))
        assertEquals(listOf(7, 7), seen)
        assertFalse(router.onRequestPermissionsResult(200, arrayOf(), intArrayOf()))
    }
}
