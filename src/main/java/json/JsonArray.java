/*
 * Serializes a list as a JSON array. writeArray does the work for every entry point, so toJson,
 * appendTo and toString differ only in the options they pass and whether an IOException is
 * swallowed.
 */
package json;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Json array extending an ArrayList to hold its values.
 */
public final class JsonArray extends ArrayList implements JsonValue, JsonWritableWithOptions {

  public static void writeArray(
      final List list, final StringBuilder out, final JsonWriterOptions options)
      throws IOException {

    out.append('[');
    // For a list [a, null] this yields '[' then a's text, then ',null]'; an empty list gives [].
    boolean first = true;
    for (Object value : list) {
      if (first) {
        first = false;
      } else {
        out.append(',');
      }

      // Nulls are written here, so writeValue is only called with non-null values.
      if (value == null) {
        out.append("null");
      } else {
        JsonSerializer.writeValue(value, out, options);
      }
    }
    out.append(']');
  }

  @Override
  public void appendTo(final StringBuilder out, final JsonWriterOptions options)
      throws IOException {

    writeArray(this, out, options);
  }

  @Override
  public String toJson(final JsonWriterOptions options) {
    final StringBuilder out = new StringBuilder();
    // An IOException is dropped, so the text written before it is returned.
    try {
      writeArray(this, out, options);
    } catch (IOException ignored) {
    }
    return out.toString();
  }

  @Override
  public String toJson() {
    final StringBuilder out = new StringBuilder();
    try {
      writeArray(this, out, JsonSerializer.DEFAULT_OPTIONS);
    } catch (IOException ignored) {
    }
    return out.toString();
  }

  @Override
  public void appendTo(final StringBuilder out) throws IOException {
    writeArray(this, out, JsonSerializer.DEFAULT_OPTIONS);
  }

  @Override
  public String toString() {
    final StringBuilder out = new StringBuilder();
    try {
      writeArray(this, out, JsonSerializer.DEFAULT_OPTIONS);
    } catch (IOException ignored) {
    }
    return out.toString();
  }
}
