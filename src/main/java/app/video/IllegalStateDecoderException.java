package app.video;

import codec.CodecException;
import codec.CodecInfo;

/**
 * Wraps an {@link IllegalStateException} raised by a codec call as a {@link CodecException}.
 */
public final class IllegalStateDecoderException extends CodecException {
    /**
     * Passes the cause and codec info to CodecException unchanged.
     */
    public IllegalStateDecoderException(IllegalStateException cause, CodecInfo codecInfo) {
        super(cause, codecInfo);
    }
}
