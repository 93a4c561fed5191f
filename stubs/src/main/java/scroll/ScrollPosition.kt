// Stand-in for a scroll position.
package scroll

class ScrollPosition(@JvmField var value: Int)
