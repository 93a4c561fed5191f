/*
 * Enum choosing whether a size wraps its content or expands.
 */
package app.layout;

public enum SizeMode {
    Wrap,
    Expand;
}
