// Stand-in for Compose's enter and exit transitions of an animated visibility: their names.
package animation

class EnterSpec(@JvmField val name: String)

class ExitSpec(@JvmField val name: String)
