// Stand-in for Compose's shape: a rounded rectangle with one corner radius.
package graphics

data class OutlineShape(val cornerRadius: Float)
