// Stand-in for the data store's obfuscated state family: not read yet, data, read failure, closed.
package H1

sealed class m0_2

object b0_2 : m0_2()

class d_2(@JvmField val b: Any?) : m0_2()

class e0_2(@JvmField val b: Throwable) : m0_2()

object n0_2 : m0_2()
