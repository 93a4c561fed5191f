package escaping;

import json.JsonStrings;
import json.StringEscaper;

/**
 * Escapes quotes, backslashes and the characters JsonStrings.isUnsafeChar marks.
 */
public final class JsonEscaper implements StringEscaper {

  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  @Override
  public void escape(final StringBuilder out, final String value) {
    for (int i = 0; i < value.length(); i++) {
      final char ch = value.charAt(i);
      // The short escapes are matched first, so a newline becomes \n even if isUnsafeChar would
      // flag it.
      switch (ch) {
        case '"': out.append("\\\""); break;
        case '\\': out.append("\\\\"); break;
        case '\b': out.append("\\b"); break;
        case '\f': out.append("\\f"); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        case '\t': out.append("\\t"); break;
        default:
          if (JsonStrings.isUnsafeChar(ch)) {
            out.append("\\u")
                .append(HEX[ch >> 12 & 0xF])
                .append(HEX[ch >> 8 & 0xF])
                .append(HEX[ch >> 4 & 0xF])
                .append(HEX[ch & 0xF]);
          } else {
            // Characters that need no escape are copied unchanged.
            out.append(ch);
          }
      }
    }
  }
}
