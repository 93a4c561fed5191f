// Stand-in for Compose's vector image: its name.
package vector

class IconImage(@JvmField val name: String)
