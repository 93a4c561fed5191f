/*
 * Carries a dispatcher, an output object and a render time. On run it fires
 * VideoEventDispatcher.renderedFirstFrame with them, so the event can be handed to a handler and
 * sent later.
 */
package app.video;

/**
 * Posts the first-rendered-frame event for an output surface.
 */
public final class FirstFrameRunnable implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final Object output;
    private final long renderTimeMs;

    public FirstFrameRunnable(VideoEventDispatcher dispatcher, Object output, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        // The values are fixed at construction, so every run reports the same output and time.
        VideoEventDispatcher.renderedFirstFrame(dispatcher, output, renderTimeMs);
    }
}
