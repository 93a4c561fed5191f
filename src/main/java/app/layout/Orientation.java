/*
 * Enum for a two-way axis, horizontal or vertical, without Direction's combined Both.
 */
package app.layout;

public enum Orientation {
    Horizontal,
    Vertical
}
