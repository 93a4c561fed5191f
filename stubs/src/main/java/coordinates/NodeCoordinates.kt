// Stand-in for Compose's LayoutCoordinates: the size a laid-out node has.
package coordinates

class NodeCoordinates(@JvmField val width: Float, @JvmField val height: Float)
