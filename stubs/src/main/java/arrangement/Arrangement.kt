// Stand-in for list arrangement and alignment values.
package arrangement

class HorizontalAlignment(@JvmField val bias: Float)

class VerticalArrangement(@JvmField val spacing: Float)
