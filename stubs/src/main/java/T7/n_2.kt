// Stand-in for an obfuscated SDK value type.
package T7

class n_2(@JvmField val value: Any? = null)
