// Stand-in for the Compose pointer offset: x and y packed as float bits.
package l0

class c_2(@JvmField val a: Long)
