// Stand-in for Compose's solid-colour brush.
package graphics

data class SolidColorBrush(val color: Long) : BrushValue()
