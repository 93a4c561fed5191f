// Stand-in for Compose's lazy list state (obfuscated name): the first visible item.
package E

class C_2(@JvmField var firstVisibleItemIndex: Int = 0)
