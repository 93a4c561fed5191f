// Stand-in for a fling animation spec.
package motion

class FlingSpec(@JvmField val friction: Float)
