package ui.lazy.state

import androidx.compose.ui.node.LayoutNode

/**
 * Hands the list's layout node to its state once the node exists, so scrolls can remeasure it.
 */
internal class RemeasureRequest(val state: LazyListScrollState, val kind: Int) {
    fun onRemeasurementAvailable(node: LayoutNode) {
        state.remeasurement = node
    }
}
