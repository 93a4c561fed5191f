/*
 * Routes video renderer events to the renderer's event sink and listener set. The public static
 * methods only forward to private instance handlers; each handler reaches listener.renderer, casts
 * its eventSink to EventDispatcher, picks an event context and sends a typed event under a fixed
 * numeric id. Some handlers also record state on the renderer, namely the input format and the
 * video size. dispatchVideoSize is the only method that uses the handler, posting a DispatchTask
 * instead of calling a handler directly.
 */
package app.video;

import android.os.Handler;

import dispatch.CountersEvent;
import dispatch.DecoderInitEvent;
import dispatch.DecoderNameEvent;
import dispatch.ErrorEvent;
import dispatch.EventContext;
import dispatch.EventDispatcher;
import dispatch.EventListener;
import dispatch.FormatEvent;
import dispatch.FrameStatsEvent;

import events.Event;

import media.Format;
import media.VideoSize;

import playback.DecoderCounters;
import playback.FormatChange;
import playback.Renderer;
import playback.SizeChangedEvent;
import playback.VideoRendererEventListener;

import sources.PeriodId;

import tasks.DispatchTask;

public final class VideoEventDispatcher {
    /**
     * May be null, in which case dispatchVideoSize drops the size silently.
     */
    public final Handler handler;
    /**
     * Every handler needs listener.renderer and, except onVideoSizeChanged, an eventSink that is
     * an EventDispatcher; any other sink type fails the cast.
     */
    public final VideoRendererEventListener listener;

    public VideoEventDispatcher(Handler handler, VideoRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public static void decoderInitialized(VideoEventDispatcher dispatcher, String decoderName,
                                          long initializedTimestampMs, long initializationDurationMs) {
        dispatcher.onDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    public static void videoCodecError(VideoEventDispatcher dispatcher, Exception codecError) {
        dispatcher.onVideoCodecError(codecError);
    }

    public static void droppedFrames(VideoEventDispatcher dispatcher, int droppedFrameCount, long elapsedMs) {
        dispatcher.onDroppedFrames(droppedFrameCount, elapsedMs);
    }

    public static void disabled(VideoEventDispatcher dispatcher, DecoderCounters counters) {
        dispatcher.onDisabled(counters);
    }

    public static void enabled(VideoEventDispatcher dispatcher, DecoderCounters counters) {
        dispatcher.onEnabled(counters);
    }

    public static void videoSizeChanged(VideoEventDispatcher dispatcher, VideoSize videoSize) {
        dispatcher.onVideoSizeChanged(videoSize);
    }

    /**
     * Parameter order differs: frameCount comes first here, while the private handler takes the
     * offset first.
     */
    public static void reportVideoFrameProcessingOffset(VideoEventDispatcher dispatcher, int frameCount,
                                                        long totalProcessingOffsetUs) {
        dispatcher.onReportVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount);
    }

    public static void inputFormatChanged(VideoEventDispatcher dispatcher, Format format, FormatChange formatChange) {
        dispatcher.onInputFormatChanged(format, formatChange);
    }

    public static void decoderReleased(VideoEventDispatcher dispatcher, String decoderName) {
        dispatcher.onDecoderReleased(decoderName);
    }

    public static void renderedFirstFrame(VideoEventDispatcher dispatcher, Object output, long presentationTimeUs) {
        dispatcher.onRenderedFirstFrame(output, presentationTimeUs);
    }

    private void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        EventDispatcher eventDispatcher = (EventDispatcher) this.listener.renderer.eventSink;
        // Initialization, release, enabling, format changes, first frames and codec errors use
        // currentContext; disabling, dropped frames and processing offsets use the context of
        // periodTracker's current period.
        EventContext eventContext = eventDispatcher.currentContext();
        eventDispatcher.send(eventContext, 1016, new DecoderInitEvent(eventContext, decoderName, initializedTimestampMs, initializationDurationMs, 1));
    }

    private void onDecoderReleased(String decoderName) {
        EventDispatcher eventDispatcher = (EventDispatcher) this.listener.renderer.eventSink;
        EventContext eventContext = eventDispatcher.currentContext();
        eventDispatcher.send(eventContext, 1019, new DecoderNameEvent(eventContext, decoderName, 1));
    }

    private void onDisabled(DecoderCounters counters) {
        synchronized (counters) {
            // acquires the counters' lock as a memory barrier
        }
        Renderer renderer = this.listener.renderer;
        EventDispatcher eventDispatcher = (EventDispatcher) renderer.eventSink;
        EventContext eventContext = eventDispatcher.contextFor((PeriodId) eventDispatcher.periodTracker.currentPeriod);
        eventDispatcher.send(eventContext, 1020, new CountersEvent(eventContext, counters, 1));
        // Cleared after the disable event is sent, undoing what onInputFormatChanged stored.
        renderer.inputFormat = null;
    }

    private void onDroppedFrames(int droppedFrameCount, long elapsedMs) {
        EventDispatcher eventDispatcher = (EventDispatcher) this.listener.renderer.eventSink;
        EventContext eventContext = eventDispatcher.contextFor((PeriodId) eventDispatcher.periodTracker.currentPeriod);
        eventDispatcher.send(eventContext, 1018, new FrameStatsEvent(eventContext, droppedFrameCount, elapsedMs));
    }

    private void onEnabled(DecoderCounters counters) {
        Renderer renderer = this.listener.renderer;
        EventDispatcher eventDispatcher = (EventDispatcher) renderer.eventSink;
        EventContext eventContext = eventDispatcher.currentContext();
        eventDispatcher.send(eventContext, 1015, new CountersEvent(eventContext, counters, 2));
    }

    private void onInputFormatChanged(Format format, FormatChange formatChange) {
        Renderer renderer = this.listener.renderer;
        // The format is stored on the renderer before the event is sent.
        renderer.inputFormat = format;
        EventDispatcher eventDispatcher = (EventDispatcher) renderer.eventSink;
        EventContext eventContext = eventDispatcher.currentContext();
        eventDispatcher.send(eventContext, 1017, new FormatEvent(eventContext, format, formatChange, 0));
    }

    private void onRenderedFirstFrame(Object output, long presentationTimeUs) {
        Renderer renderer = this.listener.renderer;
        EventDispatcher eventDispatcher = (EventDispatcher) renderer.eventSink;
        EventContext eventContext = eventDispatcher.currentContext();
        // Sent as a lambda that passes the captured context, output and timestamp to
        // EventDispatcher.notifyRenderedFirstFrame for the target it receives.
        eventDispatcher.send(eventContext, 26, target -> EventDispatcher.notifyRenderedFirstFrame(eventContext, output, presentationTimeUs, (EventListener) target));
        // The listener set is told only when the frame went to the renderer's current output
        // object, compared by identity.
        if (renderer.output == output) {
            renderer.listeners.sendEvent(26, new Event(27));
        }
    }

    private void onReportVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
        EventDispatcher eventDispatcher = (EventDispatcher) this.listener.renderer.eventSink;
        EventContext eventContext = eventDispatcher.contextFor((PeriodId) eventDispatcher.periodTracker.currentPeriod);
        eventDispatcher.send(eventContext, 1021, new FrameStatsEvent(eventContext, frameCount, totalProcessingOffsetUs, 1));
    }

    private void onVideoCodecError(Exception codecError) {
        EventDispatcher eventDispatcher = (EventDispatcher) this.listener.renderer.eventSink;
        EventContext eventContext = eventDispatcher.currentContext();
        eventDispatcher.send(eventContext, 1030, new ErrorEvent(eventContext, codecError, 0));
    }

    private void onVideoSizeChanged(VideoSize videoSize) {
        Renderer renderer = this.listener.renderer;
        // Unlike the other handlers this skips the event sink: it stores the size and notifies
        // renderer.listeners directly.
        renderer.videoSize = videoSize;
        renderer.listeners.sendEvent(25, new SizeChangedEvent(videoSize, 4));
    }

    public final void dispatchVideoSize(VideoSize videoSize) {
        if (handler != null) {
            // Posting defers delivery to the handler's looper; without a handler nothing is sent.
            handler.post(new DispatchTask(11, this, videoSize));
        }
    }
}
