/*
 * Decides whether a string value must be wrapped in quotes when written.
 */
package json;

public interface QuotePolicy {

  boolean needsQuoting(final String value);
}
