// Stand-in for an obfuscated Compose graphics value.
package m0

class p_2(@JvmField val value: Long)
