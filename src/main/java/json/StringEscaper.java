/*
 * Appends an escaped form of a string to a builder.
 */
package json;

public interface StringEscaper {

  public void escape(StringBuilder out, String value);
}
