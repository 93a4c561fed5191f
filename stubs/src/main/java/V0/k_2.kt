// Stand-in for the Compose integer size: width and height packed in a.
package V0

class k_2(@JvmField val a: Long)
