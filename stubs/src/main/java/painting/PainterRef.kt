// Stand-in for Compose's Painter: which drawable an image paints.
package painting

class PainterRef(@JvmField val drawableRes: Int)
