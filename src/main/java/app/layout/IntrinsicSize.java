/*
 * Enum selecting whether a minimum or maximum intrinsic size is asked for.
 */
package app.layout;

public enum IntrinsicSize {
    Min,
    Max;
}
