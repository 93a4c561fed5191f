// Stand-in for Compose's layout-node internals that lookahead placement reads: pass delegates, the
// layout state, coordinators, placement info and the before/after-place child actions.
package nodes

import androidx.compose.ui.node.LayoutNode

class LayoutDelegateHolder {
    @JvmField var passDelegate: PassDelegate? = null
}

class PlacementInfo {
    @JvmField var placingForAlignment = false
    @JvmField var usedDuringParentLayout = false
    @JvmField var previousUsedDuringParentLayout = false
}

class InnerCoordinator {
    @JvmField var info: PlacementInfo? = PlacementInfo()

    fun placementInfo(): PlacementInfo? = info
}

class NodeChain {
    @JvmField val inner = InnerCoordinator()
}

class LayoutState(@JvmField val node: LayoutNode) {
    @JvmField var childAccessCount = 0
}

/** A measured layout: placing it runs the layout's placement block. */
class MeasureResult(private val place: () -> Unit) {
    fun placeChildren() = place()
}

class Coordinator {
    @JvmField var placementInfo: PlacementInfo? = PlacementInfo()
    @JvmField var placeBlock: () -> Unit = {}

    fun result(): MeasureResult = MeasureResult(placeBlock)
}

class PassDelegate(@JvmField val layoutState: LayoutState) {
    @JvmField var previousPlaceOrder = Int.MAX_VALUE
    @JvmField var placeOrder = Int.MAX_VALUE
    /** How the parent uses this child: 2 measured in layout, 3 not used. */
    @JvmField var usage = 0
    @JvmField var isPlaced = true
    private val outer = Coordinator()

    fun coordinator(): Coordinator = outer

    fun markNotPlaced() {
        isPlaced = false
    }

    fun forEachChild(action: (PassDelegate) -> Unit) {
        for (child in layoutState.node.children) child.M.passDelegate?.let(action)
    }
}

object ChildActions {
    @JvmField
    val BEFORE_PLACE: (PassDelegate) -> Unit = { it.coordinator().placementInfo?.usedDuringParentLayout = false }

    @JvmField
    val AFTER_PLACE: (PassDelegate) -> Unit = { child ->
        child.coordinator().placementInfo?.let { it.previousUsedDuringParentLayout = it.usedDuringParentLayout }
    }
}
