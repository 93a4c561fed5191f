// Stand-in names for Compose's Modifier and alignments under the app.ui package.
package app.ui

typealias Modifier = ui.UiModifier

typealias HorizontalAlignment = arrangement.HorizontalAlignment

/** Where a child sits across a row, from -1 (top) to 1 (bottom). */
class VerticalAlignment(@JvmField val bias: Float)
