/*
 * Drives MethodChannelPlugin through a real MainActivity under Robolectric. A message on one of
 * MessageRouter.CHANNELS starts an activity for result, and the result delivered back to the
 * activity becomes the reply that send collects. The second test also covers replies for canceled
 * activities, after the engine detaches from the activity and after the activity is destroyed.
 */
package plugin.channel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MethodChannelPluginTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val engine = activity.engine!!
    /**
     * This relies on the channel plugin sitting at index 1 of the engine's plugin list; the cast
     * fails if that order changes.
     */
    private val plugin = engine.plugins[1] as MethodChannelPlugin

    private fun send(channel: Int, action: String): MutableList<Any?> {
        val replies = mutableListOf<Any?>()
        // The reply callback can run after send returns, once a result arrives, so callers read
        // the list only after delivering the result.
        engine.messenger.send(MessageRouter.CHANNELS[channel], listOf(action)) { replies.add(it) }
        return replies
    }

    @Test
    fun eachChannelCallStartsTheActivityAndIsAnsweredByItsTask() {
        assertSame(activity, plugin.handler.activity)
        val answers = (0..8).map { channel ->
            val replies = send(channel, "app.action.CALL_$channel")
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals("app.action.CALL_$channel", started.intent.action)
            // The request code is 300 plus the channel index, so channel 4 uses 304.
            assertEquals(300 + channel, started.requestCode)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("app://done/$channel")))
            replies.single()
        }
        // Channel 0 replies with the result's data URI, channel 1 with true, and channels 2 to 8
        // with null.
        assertEquals(listOf(listOf("app://done/0"), listOf(true)) + List(7) { listOf(null) }, answers)
    }

    @Test
    fun canceledActivityAndMissingActivityAreAnsweredAsErrors() {
        val first = send(0, "app.action.A")
        val second = send(1, "app.action.B")
        val third = send(5, "app.action.C")
        // All three requests are pending at once and are canceled in the order they were started.
        for (i in 0..2) {
            val started = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        }
        assertEquals(listOf(listOf("canceled", "The activity was canceled", null)), first)
        // Channel 1 answers a cancel with false, not an error.
        assertEquals(listOf(listOf(false)), second)
        assertEquals(listOf(listOf("canceled", "The activity was canceled", null)), third)

        engine.detachFromActivity()
        assertNull(plugin.handler.activity)
        assertEquals(listOf(listOf("no-activity", "Channel calls need the host activity", null)), send(2, "app.action.D"))

        controller.destroy()
        assertNull(plugin.handler)
        // After destroy the handler is null, and the message still gets exactly one reply: null.
        assertEquals(listOf(null), send(2, "app.action.D"))
    }
}
