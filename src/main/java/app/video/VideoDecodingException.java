/*
 * Checked exception wrapping a decoding failure together with a Format kept in the public format
 * field.
 */
package app.video;

import media.Format;

public final class VideoDecodingException extends Exception {
    public final Format format;

    public VideoDecodingException(Exception cause, Format format) {
        super(cause);
        this.format = format;
    }
}
