// Stand-in for an obfuscated open-addressing set: control bytes in metadata (a), elements (b).
package w

class y_2(@JvmField val a: LongArray, @JvmField val b: Array<Any?>)
