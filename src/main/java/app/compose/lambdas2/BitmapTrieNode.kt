package app.compose.lambdas2

/** A trie node: a bitmap of the occupied positions, their hashes and their entries. */
class BitmapTrieNode(@JvmField val bitmap: Int, @JvmField val hashes: LongArray, @JvmField val entries: Array<Any?>)
