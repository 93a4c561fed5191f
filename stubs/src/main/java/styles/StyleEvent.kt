// Stand-in for a field style event.
package styles

class StyleEvent(@JvmField val name: String)
