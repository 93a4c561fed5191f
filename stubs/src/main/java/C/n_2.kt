// Stand-in for Compose's press interaction at a packed position.
package C

class n_2(@JvmField val a: Long)
