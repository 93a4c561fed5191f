// Stand-in for an obfuscated SDK value type.
package Q7

class F_2(@JvmField val value: Any? = null)
