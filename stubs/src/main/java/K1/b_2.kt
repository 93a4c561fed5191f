// Stand-in for a data store's name holder.
package K1

class b_2(@JvmField val a: String)
