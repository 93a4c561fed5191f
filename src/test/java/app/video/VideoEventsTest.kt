/*
 * Wires a CodecVideoRenderer to a VideoEventDispatcher that posts on the main looper's Handler.
 * The dispatcher's listener forwards into a Renderer, which in turn reports to an EventDispatcher
 * sink, and the tests check what reaches each end. Delivery goes through the Handler, so tests
 * drain the main looper with idle() before asserting. The three recording lists are fields, but
 * JUnit builds a new instance for each test method, so every test starts with them empty.
 */
package app.video

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface
import codec.MediaCodecAdapter
import dispatch.DecoderInitEvent
import dispatch.EventContext
import dispatch.EventDispatcher
import dispatch.EventListener
import dispatch.FrameStatsEvent
import media.Format
import media.VideoSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.FormatChange
import playback.Renderer
import playback.VideoRendererEventListener
import sources.PeriodId

@RunWith(RobolectricTestRunner::class)
class VideoEventsTest {
    private val sinkEvents = mutableListOf<Pair<Int, Any>>()
    private val firstFrames = mutableListOf<Any?>()
    private val playerEvents = mutableListOf<Pair<Int, Any?>>()
    /**
     * The sink's anonymous listener records each generic event as an id and event pair, and each
     * first-frame output separately, so tests can check both content and order.
     */
    private val sink = EventDispatcher().apply {
        listeners.add(object : EventListener {
            override fun onEvent(context: EventContext, eventId: Int, event: Any) { sinkEvents.add(eventId to event) }
            override fun onRenderedFirstFrame(context: EventContext, output: Any?, renderTimeMs: Long) { firstFrames.add(output) }
        })
    }
    /**
     * The player registers a lambda on its nested listener list that records every id it reports,
     * with its event.
     */
    private val player = Renderer(sink).apply { listeners.listeners.add { id, event -> playerEvents.add(id to event) } }
    /**
     * The renderer reports through this dispatcher, whose adapter forwards to the player via the
     * main looper's Handler.
     */
    private val dispatcher = VideoEventDispatcher(Handler(Looper.getMainLooper()), VideoRendererEventListener(player))
    private val renderer = CodecVideoRenderer(dispatcher)

    /**
     * Runs the messages queued on the main looper so posted deliveries have happened before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun renderedFramesReachSinkAndPlayerListeners() {
        val surface = Surface(SurfaceTexture(1))
        val codec = MediaCodecAdapter()
        renderer.setCodec(codec, surface)
        player.output = surface
        renderer.onOutputFormatChanged(VideoSize(640, 360))
        // The two render times differ by 33_000, and both are counted as rendered frames after the
        // size change.
        codec.renderFrame(5_000_000_000L)
        codec.renderFrame(5_000_033_000L)
        idle()

        assertEquals(2, renderer.decoderCounters.renderedFrameCount)
        assertTrue(renderer.renderedFirstFrame)
        assertEquals(VideoSize(640, 360), player.videoSize)
        // The size goes out once and the first frame once, to both the sink and the player.
        assertEquals(listOf(25, 26), playerEvents.map { it.first })
        assertEquals(listOf<Any?>(surface), firstFrames)

        // Long.MAX_VALUE sets outputStreamEnded, and the rendered count stays at 2.
        codec.renderFrame(Long.MAX_VALUE)
        idle()
        assertTrue(renderer.outputStreamEnded)
        assertEquals(2, renderer.decoderCounters.renderedFrameCount)

        // A replaced listener's frames are ignored.
        renderer.setCodec(MediaCodecAdapter(), surface)
        codec.renderFrame(5_000_066_000L)
        idle()
        assertEquals(2, renderer.decoderCounters.renderedFrameCount)
    }

    @Test
    fun decoderEventsReachTheSinkInOrder() {
        renderer.onEnabled()
        idle()
        // Called through the static helper with the dispatcher as first argument; no idle() runs
        // before the input format is checked on the player.
        VideoEventDispatcher.inputFormatChanged(dispatcher, Format("video/avc"), FormatChange(0))
        assertEquals("video/avc", player.inputFormat!!.sampleMimeType)
        // Setting the current period before the later calls lets the frame-stats event carry
        // PeriodId("p") in its context.
        sink.periodTracker.currentPeriod = PeriodId("p")
        renderer.onDisabled()
        idle()
        VideoEventDispatcher.decoderInitialized(dispatcher, "c2.avc", 100L, 7L)
        VideoEventDispatcher.reportVideoFrameProcessingOffset(dispatcher, 5, 900L)

        // The ids must arrive in exactly this order; indexes 3 and 4 hold the decoder-init and
        // frame-stats events read back below.
        assertEquals(listOf(1015, 1017, 1020, 1016, 1021), sinkEvents.map { it.first })
        // After onDisabled, the player no longer holds an input format.
        assertNull(player.inputFormat)
        val init = sinkEvents[3].second as DecoderInitEvent
        assertEquals(100L, init.initializedTimestampMs)
        assertEquals(7L, init.initializationDurationMs)
        val stats = sinkEvents[4].second as FrameStatsEvent
        assertEquals(5, stats.count)
        assertEquals(900L, stats.value)
        assertEquals(PeriodId("p"), stats.context.period)
    }

    @Test
    fun steadyFrameRateNeedsSixteenRegularFrames() {
        // Sixteen samples spaced 33_333 apart make the tracker steady, and fifteen do not. A
        // 3_000_000 gap breaks that, and the sample ending the gap plus fifteen regular ones make
        // sixteen again. reset() clears the state.
        val tracker = renderer.jitterTracker
        var timeUs = 0L
        repeat(15) { tracker.addSample(timeUs); timeUs += 33_333 }
        assertFalse(tracker.isSteady())
        tracker.addSample(timeUs)
        assertTrue(tracker.isSteady())
        timeUs += 3_000_000
        tracker.addSample(timeUs)
        assertFalse(tracker.isSteady())
        repeat(15) { timeUs += 33_333; tracker.addSample(timeUs) }
        assertTrue(tracker.isSteady())
        tracker.reset()
        assertFalse(tracker.isSteady())
        // assertSame on boxed Long values passes here because Long.valueOf caches values from −128
        // to 127.
        assertSame(0L, tracker.frameCount)
    }
}
