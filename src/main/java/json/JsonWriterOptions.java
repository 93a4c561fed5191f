/*
 * Holds mutable settings for writing JSON and writes single string values with them; DEFAULT
 * carries no null skipping, one shared quote policy for keys and values, and the shared escaper.
 */
package json;

import java.io.IOException;

/**
 * Options for writing Json: null skipping, quoting policies and string escaping.
 */
public final class JsonWriterOptions {

  public static final JsonWriterOptions DEFAULT;

  static {
    JsonWriterOptions options = new JsonWriterOptions();
    options.skipNulls = false;
    options.keyQuotePolicy = JsonStrings.DEFAULT_QUOTE_POLICY;
    options.valueQuotePolicy = JsonStrings.DEFAULT_QUOTE_POLICY;
    options.escaper = JsonStrings.ESCAPER;
    DEFAULT = options;
  }

  public QuotePolicy valueQuotePolicy;
  public QuotePolicy keyQuotePolicy;
  public boolean skipNulls;
  public StringEscaper escaper;

  public void writeString(final StringBuilder out, final String value) throws IOException {

    if (valueQuotePolicy.needsQuoting(value)) {
      out.append('"');
      if (value != null) {
        escaper.escape(out, value);
      }
      out.append('"');
    } else {
      // An unquoted null appends the text null; a quoted null gives two quotes only.
      out.append(value);
    }
  }
}
