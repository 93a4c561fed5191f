// Stand-in for Compose's focus internals: focus targets and their states, focus-event nodes, and the owner's invalidation queue.
package focus

import ui.ModifierNode

enum class FocusStateImpl { Active, ActiveParent, Captured, Inactive }

/** A focus-event node; kind bit 0x1000. */
interface FocusNode {
    fun onFocusEvent(state: FocusStateImpl)
}

/** A focus target; kind bit 0x400. */
open class FocusTargetNode(@JvmField var state: FocusStateImpl) : ModifierNode(0x400) {
    fun focusState(): FocusStateImpl = state
}

/** Focus nodes waiting to be re-evaluated. */
class FocusInvalidations {
    @JvmField
    val pendingNodes = LinkedHashSet<Any?>()

    @Suppress("UNCHECKED_CAST")
    fun schedule(set: LinkedHashSet<*>, node: Any?) {
        (set as LinkedHashSet<Any?>).add(node)
    }
}

class FocusOwnerHolder {
    @JvmField
    val invalidations = FocusInvalidations()
}

/** Cancels a pending focus move. */
class FocusCancelHandler {
    var cancelled = false

    fun cancel() {
        cancelled = true
    }
}

/** The focus properties of a node. */
class FocusPropertiesScope {
    var canFocus = true

    fun canFocus(value: Boolean) {
        canFocus = value
    }
}
