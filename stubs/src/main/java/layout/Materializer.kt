// Stand-in for Compose's modifier materializer: records the modifier on the node being filled.
package layout

import runtime.ComposerImpl
import runtime.UpdaterScope
import ui.UiModifier

object Materializer {
    @JvmStatic
    fun materializerOf(modifier: UiModifier): Function3<UpdaterScope, ComposerImpl, Int, Unit> =
        { scope, _, _ -> (scope.composer.currentNode() as androidx.compose.ui.node.LayoutNode).props["modifier"] = modifier }
}
