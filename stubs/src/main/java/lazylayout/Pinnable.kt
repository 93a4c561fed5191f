// Stand-in for Compose's lazy-layout pinnable item and the list of pinned items.
package lazylayout

import androidx.compose.runtime.mutableStateOf

class PinnedItemList : ArrayList<PinnableItem>()

class IntState(private var value: Int) {
    fun getIntValue(): Int = value

    fun setIntValue(value: Int) {
        this.value = value
    }
}

/** Pinned while pin() calls outnumber release(); while pinned it holds a pin on its parent item. */
class PinnableItem(val key: Any?, private val pinnedItemList: PinnedItemList) {
    val indexState = IntState(-1)
    val pinsCountState = IntState(0)
    val pinnedHandleState = mutableStateOf<Any?>(null)
    val parentContainerState = mutableStateOf<Any?>(null)

    fun pin() {
        if (pinsCountState.getIntValue() == 0) {
            pinnedItemList.add(this)
            val parent = parentContainerState.value as PinnableItem?
            parent?.pin()
            pinnedHandleState.value = parent
        }
        pinsCountState.setIntValue(pinsCountState.getIntValue() + 1)
    }

    fun release() {
        check(pinsCountState.getIntValue() > 0) { "Release should only be called once" }
        pinsCountState.setIntValue(pinsCountState.getIntValue() - 1)
        if (pinsCountState.getIntValue() == 0) {
            pinnedItemList.remove(this)
            (pinnedHandleState.value as PinnableItem?)?.release()
            pinnedHandleState.value = null
        }
    }

    fun onDisposed() {
        while (pinsCountState.getIntValue() > 0) release()
    }
}
