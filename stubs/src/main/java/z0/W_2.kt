// Stand-in for Compose's layout materializer (obfuscated name): sets the modifier on the node.
package z0

import measure.LayoutNodeFactory
import ui.UiModifier

object W_2 {
    @JvmStatic
    fun h(modifier: UiModifier) = LayoutNodeFactory.materializerOf(modifier)
}
