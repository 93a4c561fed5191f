// Stand-in for Compose's obfuscated key-index map: the keys of the items in a range, by index.
package D2

class d_2(range: IntRange, content: F.l) {
    @JvmField
    val keys: Map<Any?, Int> = range.filter { it in content.keys.indices }.associateBy { content.keys[it] }
}
