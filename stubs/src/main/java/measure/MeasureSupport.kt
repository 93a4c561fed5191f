// Stand-in name for Compose's modifier materializer: the one in LayoutNodeFactory.
package measure

import ui.UiModifier

object MeasureSupport {
    @JvmStatic
    fun materializerOf(modifier: UiModifier) = LayoutNodeFactory.materializerOf(modifier)
}
