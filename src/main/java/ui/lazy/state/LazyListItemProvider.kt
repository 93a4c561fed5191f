package ui.lazy.state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import keys.KeyIndexMap

/**
 * The items of a lazy list as the layout sees them: count, keys, and the composable of each item.
 */
class LazyListItemProvider internal constructor(
    val state: LazyListScrollState,
    internal val builder: LazyListBuilder,
    val itemScope: LazyItemScope,
    val keyIndexMap: KeyIndexMap,
) {
    val itemCount: Int
        get() = builder.itemCount

    fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: builder.getKey(index)

    fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    /** Composes item [index] in a group of its own, keyed by [key]. */
    fun RenderWrapperItem(index: Int, key: Any?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-462424778)
        c.startMovableGroup(-1149400230, key)
        LazyListSlotLambda(this, index, 0).invoke(c, 0)
        c.endMovableGroup()
        c.endRestartGroup()?.updateScope(LazyListWrapperLambda(this, index, key, changed, 0))
    }
}
