// Stand-in for Compose's Dp value box (obfuscated name): a is the value.
package V0

data class e_2(@JvmField val a: Float)
