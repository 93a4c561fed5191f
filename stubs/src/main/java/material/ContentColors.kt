// Stand-in for Compose's LocalContentColor provider: content drawn inside a "contentColor" node that records the colour.
package material

import androidx.compose.runtime.Composer

object ContentColors {
    @JvmStatic
    fun provide(color: Long, modifier: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) {
        @Suppress("UNCHECKED_CAST")
        composer.emit("contentColor", { it.props["color"] = color }) { (content as Function2<Any?, Any?, Any?>)(composer, 0) }
    }
}
