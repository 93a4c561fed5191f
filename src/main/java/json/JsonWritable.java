package json;

import java.io.IOException;

/**
 * Appends Json text to a builder the caller owns, instead of returning a new string.
 */
public interface JsonWritable {

  /**
   * Appends the JSON representation of the value to the StringBuilder.
   */
  void appendTo(final StringBuilder out)
      throws IOException;
}
