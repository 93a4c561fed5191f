package app.ui

/**
 * Decorations of a composable's layout; the empty modifier decorates nothing.
 */
interface Modifier {
    companion object : Modifier
}

/** Where a child sits across a column. */
enum class HorizontalAlignment { Start, CenterHorizontally, End }

/** Where a child sits across a row. */
enum class VerticalAlignment { Top, CenterVertically, Bottom }
