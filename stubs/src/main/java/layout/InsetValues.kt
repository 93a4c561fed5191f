// Stand-in for layout inset values (start, top, end, bottom).
package layout

class InsetValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
