package json;

/**
 * A value that can render itself as Json text with the default options.
 */
public interface JsonConvertible {

  /**
   * Returns this value as Json text written with JsonSerializer.DEFAULT_OPTIONS.
   */
  String toJson();
}
