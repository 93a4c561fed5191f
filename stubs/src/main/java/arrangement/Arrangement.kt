// Stand-in for a list's horizontal alignment value.
package arrangement

class HorizontalAlignment(@JvmField val bias: Float)
