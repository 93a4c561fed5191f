package app.spacing

/** Horizontal and vertical padding in dp. */
data class LayoutPadding(val horizontal: Float, val vertical: Float)
