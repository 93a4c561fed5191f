// Stand-in for Compose's animation vector: the values one animation moves.
package animation

open class ValueException(vararg val values: Float)
