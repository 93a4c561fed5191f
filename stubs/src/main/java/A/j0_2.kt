// Stand-in for an obfuscated modifier factory over two callbacks: kind 2 is the magnifier (centre, size callback).
package A

class j0_2(@JvmField val kind: Int, @JvmField val a: Function0<*>, @JvmField val b: Function1<*, *>)
