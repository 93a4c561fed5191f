package json;

import java.io.IOException;

/**
 * Adds an overload with options; plain appendTo on both Json types uses
 * JsonSerializer.DEFAULT_OPTIONS.
 */
public interface JsonWritableWithOptions extends JsonWritable {

  /**
   * Appends the JSON representation of the value to the StringBuilder passing
   * in the options to define the appearance of the JSON.
   */
  void appendTo(final StringBuilder out, final JsonWriterOptions options)
      throws IOException;
}
