package app.video;

/**
 * The renderer's first-frame state (3 once a frame was rendered) and the last render time.
 */
public final class FrameTiming {
    public int state;
    public long lastRenderTimeUs;
}
