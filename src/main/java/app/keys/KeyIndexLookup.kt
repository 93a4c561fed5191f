package app.keys

import ui.lazy.state.LazyListItemProvider

/**
 * Finds where the item with a key went after the content changed.
 */
object KeyIndexLookup {
    /** [lastIndex] when it still holds [key] or the key is gone; else the key's new index. */
    fun findIndexByKey(provider: LazyListItemProvider, key: Any?, lastIndex: Int): Int {
        if (key == null || provider.itemCount == 0) return lastIndex
        if (lastIndex < provider.itemCount && key == provider.getKey(lastIndex)) return lastIndex
        val index = provider.getIndex(key)
        return if (index != -1) index else lastIndex
    }
}
