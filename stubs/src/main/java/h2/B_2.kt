// Stand-in for an obfuscated SDK value type.
package h2

class B_2(@JvmField val value: Any? = null)
