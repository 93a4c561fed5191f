package json;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import writers.KeyValueWriter;

/**
 * Json object extending a HashMap to hold its values.
 */
public final class JsonObject extends HashMap implements JsonValue, JsonWritableWithOptions {

  public static final int DEFAULT_STATE = 0;

  /**
   * Writes a Json encoded {@link Map}. A {@link Map} is written as a Json object.
   * Keys need not be {@code Strings} but {@link Object#toString()} will be used
   * to convert them to {@code String}s.
   *
   * @param options Options for writing Json, including whether to skip null
   * values.
   *
   * @return A string containing the JSON text for the object.
   */
  public static String toJson(final Map map, final JsonWriterOptions options) {

    final StringBuilder out = new StringBuilder();
    try {
      writeMap(map, out, options);
    } catch (IOException ignored) {
    }
    return out.toString();
  }

  /**
   * Writes map as a Json object. Key order follows the map's iteration order, so a HashMap gives
   * no fixed order.
   */
  public static void writeMap(
      final Map map, final StringBuilder out, final JsonWriterOptions options)
      throws IOException {

    // A null map becomes the Json literal null, not an empty object.
    if (map == null) {
      out.append("null");
      return;
    }

    final Set<Map.Entry> entries = map.entrySet();
    out.append('{');
    boolean first = true;

    for (Map.Entry entry : entries) {

      Object value = entry.getValue();

      // A skipped entry is dropped before the comma step, so no stray comma is written. If every
      // value is null and skipNulls is set, the result is "{}".
      if (value == null && options.skipNulls) {
        continue;
      }

      if (first) {
        first = false;
      } else {
        out.append(',');
      }

      // Keys go through toString, so two distinct keys with the same text give duplicate Json
      // keys.
      KeyValueWriter.writeEntry(entry.getKey().toString(), value, out, options);
    }

    out.append('}');
  }

  @Override
  public void appendTo(final StringBuilder out, final JsonWriterOptions options)
      throws IOException {

    writeMap(this, out, options);
  }

  @Override
  public String toJson(final JsonWriterOptions options) {
    return toJson(this, options);
  }

  @Override
  public String toJson() {
    return toJson(this, JsonSerializer.DEFAULT_OPTIONS);
  }

  @Override
  public void appendTo(final StringBuilder out) throws IOException {
    writeMap(this, out, JsonSerializer.DEFAULT_OPTIONS);
  }

  @Override
  public String toString() {
    return toJson(this, JsonSerializer.DEFAULT_OPTIONS);
  }
}
