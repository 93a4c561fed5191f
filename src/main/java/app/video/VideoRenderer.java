/*
 * Renderer contract with error, release and reset callbacks plus a shared no-op logger.
 */
package app.video;

import logging.NoopEventLogger;

public interface VideoRenderer {
    NoopEventLogger NO_OP = new NoopEventLogger();

    void onError(VideoDecodingException decoderException);

    void release();

    void reset();
}
