/*
 * A value that can render itself as JSON text under given options.
 */
package json;

public interface JsonValue extends JsonConvertible {

  String toJson(final JsonWriterOptions options);
}
