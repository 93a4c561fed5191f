// Stand-in for an obfuscated SDK value type.
package id

class d0_2(@JvmField val value: Any? = null)
