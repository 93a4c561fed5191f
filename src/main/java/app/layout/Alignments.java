/*
 * Capitalized aliases for eight Alignment enum values; each constant is the same enum instance, so
 * both identity and equals comparisons with Alignment values hold.
 */
package app.layout;

public abstract class Alignments {
    public static final Alignment Start = Alignment.START;
    public static final Alignment Top = Alignment.TOP;
    public static final Alignment End = Alignment.END;
    public static final Alignment Bottom = Alignment.BOTTOM;
    public static final Alignment CenterHorizontally = Alignment.CENTER_HORIZONTALLY;
    public static final Alignment CenterVertically = Alignment.CENTER_VERTICALLY;
    public static final Alignment Center = Alignment.CENTER;
    public static final Alignment SpaceEvenly = Alignment.SPACE_EVENLY;
}
