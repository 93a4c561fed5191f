// Stand-in for a host's decoration: its background colour.
package drawing

class Decoration(@JvmField val color: Long)
