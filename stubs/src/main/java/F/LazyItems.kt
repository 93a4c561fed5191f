// Stand-in for Compose's obfuscated lazy-list item pieces: the current content, its intervals and the item provider.
package F

import androidx.compose.runtime.State

/** The list's content: its item keys. */
class l(@JvmField val keys: List<Any?>)

class VisibleRange(@JvmField val f: State<Any?>)

class M_2(@JvmField val a: VisibleRange)

class p_2(@JvmField val intervals: M_2, @JvmField val content: l, @JvmField val keyIndexMap: D2.d_2)
