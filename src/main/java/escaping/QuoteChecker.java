package escaping;

import json.JsonStrings;
import json.QuotePolicy;

/**
 * Decides whether a string must be quoted. With allowBare false every string is quoted (standard
 * Json); with allowBare true a string is left bare unless one of the selected rules needs quotes.
 */
public final class QuoteChecker implements QuotePolicy {

  /** Empty text. */
  public static final int EMPTY = 1;
  /** The literals null, true, false, NaN and text that starts like a number. */
  public static final int LITERAL = 2;
  /** A delimiter, quote or backslash anywhere in the text. */
  public static final int DELIMITER = 4;
  /** A control character or one in U+2000 to U+20FF anywhere in the text. */
  public static final int UNSAFE = 8;

  private final int rules;
  private final boolean allowBare;

  public QuoteChecker(final int rules, final boolean allowBare) {
    this.rules = rules;
    this.allowBare = allowBare;
  }

  @Override
  public boolean needsQuoting(final String value) {
    // A null stays bare, so writeString appends the literal null.
    if (value == null) {
      return false;
    }
    if (!allowBare) {
      return true;
    }
    if ((rules & EMPTY) != 0 && value.isEmpty()) {
      return true;
    }
    if ((rules & LITERAL) != 0 && !value.isEmpty()) {
      final char first = value.charAt(0);
      if (JsonStrings.isLiteral(value) || first == '-' || (first >= '0' && first <= '9')) {
        return true;
      }
    }
    for (int i = 0; i < value.length(); i++) {
      final char ch = value.charAt(i);
      if ((rules & DELIMITER) != 0 && (JsonStrings.isDelimiter(ch) || ch == '\\')) {
        return true;
      }
      if ((rules & UNSAFE) != 0 && JsonStrings.isUnsafeChar(ch)) {
        return true;
      }
    }
    return false;
  }
}
