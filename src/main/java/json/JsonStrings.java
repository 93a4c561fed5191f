package json;

/**
 * String helpers used when writing Json.
 */
public abstract class JsonStrings {

  public static final QuotePolicy DEFAULT_QUOTE_POLICY = new escaping.QuoteChecker(15, false);

  public static final StringEscaper ESCAPER = new escaping.JsonEscaper();

  /**
   * Returns true if <code>text</code> is one of the literals null, true, false or NaN.
   */
  public static boolean isLiteral(final String text) {

    if (text.length() >= 3) {
      final char first = text.charAt(0);

      if (first == 'n') {
        return "null".equals(text);
      } else if (first == 't') {
        return "true".equals(text);
      } else if (first == 'f') {
        return "false".equals(text);
      } else if (first == 'N') {
        return "NaN".equals(text);
      }
    }

    return false;
  }

  /**
   * Returns true if <code>ch</code> is one of the Json delimiters or quotes ( [{,}]:'" ).
   *
   * @return whether <code>ch</code> is a JSON delimiter
   */
  public static boolean isDelimiter(final char ch) {
    return ch == '{'
        || ch == '['
        || ch == ','
        || ch == '}'
        || ch == ']'
        || ch == ':'
        || ch == '\''
        || ch == '"';
  }
  /**
   * Determines whether a given character is a control character or lies in
   * the range U+2000 to U+20FF.
   *
   * @param ch the character to test
   * @return {@code true} if the character is in one of these ranges;
   * {@code false} otherwise
   */
  public static boolean isUnsafeChar(final char ch) {
    return ch >= '\u0000' && ch <= '\u001f'
        || ch >= '\u007f' && ch <= '\u009f'
        || ch >= '\u2000' && ch <= '\u20ff';
  }
}
