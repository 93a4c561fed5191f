package app.arrangement

/** Space around a layout's content, in dp. */
data class PaddingValues(val start: Float, val top: Float, val end: Float, val bottom: Float)

/** The receiver of a row's or column's children. */
interface ContentScope
