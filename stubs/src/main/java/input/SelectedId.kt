// Stand-in for Compose's PointerId value class.
package input

class SelectedId(val value: Long)
