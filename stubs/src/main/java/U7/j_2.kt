// Stand-in for an obfuscated SDK value type.
package U7

class j_2(@JvmField val value: Any? = null)
