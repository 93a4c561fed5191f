// Stand-in for an obfuscated descriptor builder callback: adds the enum serializer's values as elements.
package A

class i_2(@JvmField val serializer: Any?, @JvmField val kind: Int)
