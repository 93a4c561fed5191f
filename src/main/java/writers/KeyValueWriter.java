package writers;

import java.io.IOException;

import json.JsonSerializer;
import json.JsonWriterOptions;

/**
 * Writes one "key":value member of a Json object.
 */
public abstract class KeyValueWriter {

  /**
   * The key is quoted by options.keyQuotePolicy and escaped only when quoted; a null value is
   * written as null.
   */
  public static void writeEntry(
      final String key, final Object value, final StringBuilder out,
      final JsonWriterOptions options) throws IOException {

    if (options.keyQuotePolicy.needsQuoting(key)) {
      out.append('"');
      options.escaper.escape(out, key);
      out.append('"');
    } else {
      out.append(key);
    }
    out.append(':');
    if (value == null) {
      out.append("null");
    } else {
      JsonSerializer.writeValue(value, out, options);
    }
  }
}
