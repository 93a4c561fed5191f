package json;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes any supported value as Json text.
 */
public abstract class JsonSerializer {

  /**
   * The same shared instance as JsonWriterOptions.DEFAULT.
   */
  public static final JsonWriterOptions DEFAULT_OPTIONS = JsonWriterOptions.DEFAULT;

  /**
   * Dispatches on the value's type. Anything not listed is written as the string of its
   * toString.
   */
  public static void writeValue(
      final Object value, final StringBuilder out, final JsonWriterOptions options)
      throws IOException {

    if (value == null) {
      out.append("null");
    } else if (value instanceof JsonWritableWithOptions) {
      ((JsonWritableWithOptions) value).appendTo(out, options);
    } else if (value instanceof JsonWritable) {
      ((JsonWritable) value).appendTo(out);
    } else if (value instanceof String) {
      options.writeString(out, (String) value);
    } else if (value instanceof Number || value instanceof Boolean) {
      out.append(value.toString());
    } else if (value instanceof Map) {
      JsonObject.writeMap((Map) value, out, options);
    } else if (value instanceof List) {
      JsonArray.writeArray((List) value, out, options);
    } else if (value.getClass().isArray()) {
      // Primitive arrays too, so each element is read through reflection.
      final int length = Array.getLength(value);
      final List list = new ArrayList(length);
      for (int i = 0; i < length; i++) {
        list.add(Array.get(value, i));
      }
      JsonArray.writeArray(list, out, options);
    } else {
      options.writeString(out, value.toString());
    }
  }
}
