/*
 * Turns codec frame-rendered callbacks into renderer updates: size reports, rendered-frame counts,
 * first-frame notification and end-of-stream marking. The constructor makes a Handler with this
 * object as callback and registers both with the codec, so a timestamp reaches onFrameRendered
 * either directly or packed into a message for handleMessage.
 */
package app.video;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import codec.MediaCodecAdapter;
import codec.OnFrameRenderedListener;

import media.VideoSize;

import playback.RendererException;

import util.Util;

/**
 * Receives rendered-frame callbacks from the codec and forwards them to the renderer.
 */
public final class FrameRenderedListener implements OnFrameRenderedListener, Handler.Callback {

    public final CodecVideoRenderer renderer;
    public final Handler handler;

    public FrameRenderedListener(CodecVideoRenderer renderer, MediaCodecAdapter codec) {
        this.renderer = renderer;
        handler = Util.createHandler(/* callback= */ this);
        codec.setOnFrameRenderedListener(/* listener= */ this, /* handler= */ handler);
    }

    @Override
    public final void onFrameRendered(long presentationTimeUs) {
        // Ignore callbacks from a listener that is no longer the renderer's current one.
        if (this != renderer.frameRenderedListener || renderer.codec == null) {
            return;
        }

        // Long.MAX_VALUE is the end-of-stream marker: it only sets outputStreamEnded and skips all
        // frame bookkeeping.
        if (presentationTimeUs == Long.MAX_VALUE) {
            renderer.outputStreamEnded = true;
            return;
        }

        try {
            renderer.updateOutputFormat(presentationTimeUs);
            VideoSize newSize = renderer.decodedVideoSize;
            // The size is reported only when known and different from the last reported one, so
            // many frames of one size dispatch once.
            if (!newSize.equals(VideoSize.UNKNOWN) && !newSize.equals(renderer.reportedVideoSize)) {
                renderer.reportedVideoSize = newSize;
                renderer.eventDispatcher.dispatchVideoSize(newSize);
            }
            renderer.decoderCounters.renderedFrameCount++;
            FrameTiming timing = renderer.frameTiming;
            int statePrev = timing.state;
            int state = 3;
            boolean stateChange = statePrev != state;
            timing.state = state;
            timing.lastRenderTimeUs = Util.msToUs(SystemClock.elapsedRealtime());
            // True only for the first frame after timing.state held a value other than 3, and the
            // first-frame event needs an attached surface.
            if (stateChange) {
                Surface surface = renderer.surface;
                if (surface != null) {
                    Handler eventHandler = renderer.eventDispatcher.handler;
                    if (eventHandler != null) {
                        eventHandler.post(new FirstFrameRunnable(renderer.eventDispatcher, surface, SystemClock.elapsedRealtime()));
                    }
                    renderer.renderedFirstFrame = true;
                }
            }

            renderer.onFrameProcessed(presentationTimeUs);
        } catch (RendererException e) {
            // A RendererException is kept in pendingException rather than propagated out of the
            // callback.
            renderer.pendingException = e;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only code 0 carries a timestamp; false lets the Handler treat other codes. Masking with
        // 0xffffffffL stops a negative arg2 from sign-extending: arg1=1, arg2=-1 gives 4294967296
        // + 4294967295 = 8589934591.
        if (msg.what != 0) {
            return false;
        }
        // The timestamp arrives split into its high and low 32 bits.
        onFrameRendered((msg.arg1 & 0xffffffffL) << 32 | 0xffffffffL & msg.arg2);
        return true;
    }
}
