// Stand-in for an obfuscated SDK value type.
package P7

class e_2(@JvmField val value: Any? = null)
