/*
 * Holds a video renderer's mutable state and reports enable and disable through its dispatcher.
 * Each of those posts a DispatchRunnable holding the decoder counters, with 0 for enable and 1 for
 * disable, to the dispatcher's handler. setCodec stores the codec and surface and builds a
 * FrameRenderedListener tied to this renderer. A size from onOutputFormatChanged waits in
 * pendingVideoSize until updateOutputFormat copies it into decodedVideoSize. onFrameProcessed
 * feeds each frame's timestamp to the jitter tracker.
 */
package app.video;

import android.os.Handler;
import android.view.Surface;

import codec.MediaCodecAdapter;

import media.VideoSize;

import playback.DecoderCounters;
import playback.RendererException;

/**
 * Video renderer state that the codec's frame callbacks update. Decoder and frame events go out
 * through {@link #eventDispatcher}.
 */
public class CodecVideoRenderer {
    public final VideoEventDispatcher eventDispatcher;
    public final DecoderCounters decoderCounters = new DecoderCounters();
    public final FrameTiming frameTiming = new FrameTiming();
    public final JitterTracker jitterTracker = new JitterTracker();

    public FrameRenderedListener frameRenderedListener;
    public MediaCodecAdapter codec;
    public Surface surface;
    public boolean outputStreamEnded;
    public boolean renderedFirstFrame;
    /**
     * Stays VideoSize.UNKNOWN until updateOutputFormat applies a pending size.
     */
    public VideoSize decodedVideoSize = VideoSize.UNKNOWN;
    public VideoSize reportedVideoSize;
    public RendererException pendingException;
    // The codec's latest output size, taken at the next rendered frame.
    private VideoSize pendingVideoSize;

    public CodecVideoRenderer(VideoEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public void onEnabled() {
        post(new DispatchRunnable(eventDispatcher, decoderCounters, 0));
    }

    public void onDisabled() {
        post(new DispatchRunnable(eventDispatcher, decoderCounters, 1));
    }

    public void setCodec(MediaCodecAdapter codec, Surface surface) {
        this.codec = codec;
        this.surface = surface;
        // The listener is rebuilt on every setCodec call, so it always refers to the codec just
        // stored.
        frameRenderedListener = new FrameRenderedListener(this, codec);
    }

    public void onOutputFormatChanged(VideoSize size) {
        pendingVideoSize = size;
    }

    void updateOutputFormat(long presentationTimeUs) throws RendererException {
        // The pending size is cleared once applied, so a later call without a new format leaves
        // decodedVideoSize unchanged.
        if (pendingVideoSize != null) {
            decodedVideoSize = pendingVideoSize;
            pendingVideoSize = null;
        }
    }

    void onFrameProcessed(long presentationTimeUs) throws RendererException {
        // Fed in nanoseconds, the tracker's tolerance of 1,000,000 is one millisecond.
        jitterTracker.addSample(presentationTimeUs * 1000);
    }

    private void post(Runnable runnable) {
        Handler handler = eventDispatcher.handler;
        // With no handler the event is dropped rather than run on the calling thread.
        if (handler != null) {
            handler.post(runnable);
        }
    }
}
