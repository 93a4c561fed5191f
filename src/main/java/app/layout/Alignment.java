package app.layout;

/**
 * Where content sits on its axis, or how free space is spread.
 */
public enum Alignment {
    START,
    TOP,
    END,
    BOTTOM,
    CENTER_HORIZONTALLY,
    CENTER_VERTICALLY,
    CENTER,
    SPACE_EVENLY
}
