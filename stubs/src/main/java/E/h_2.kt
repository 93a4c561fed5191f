// Stand-in for Compose's lazy list scope (obfuscated name): o0 composes count items, each in a group keyed by its key.
package E

import androidx.compose.runtime.Composer

class h_2(@JvmField val composer: Composer) {
    fun o0(count: Int, key: Function1<Int, Any?>?, contentType: Function1<Int, Any?>, itemContent: c0.o_2) {
        for (index in 0 until count) {
            composer.startMovableGroup(-1, key?.invoke(index) ?: index)
            itemContent(androidx.compose.foundation.lazy.a_2(), index, composer, 0)
            composer.end(false)
        }
    }
}
