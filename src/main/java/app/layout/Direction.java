/*
 * Enum naming an axis choice: vertical, horizontal, or both together.
 */
package app.layout;

public enum Direction {
    Vertical,
    Horizontal,
    Both
}
