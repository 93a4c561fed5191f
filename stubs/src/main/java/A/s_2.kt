// Stand-in for an obfuscated callback holder: kind and the two values it closes over.
package A

class s_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
