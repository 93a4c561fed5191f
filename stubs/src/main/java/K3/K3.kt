// Stand-in for an obfuscated event holder (b_2) and its event (i_2).
package K3

class b_2(@JvmField val b: Any?)

class i_2(@JvmField val value: Any?)
