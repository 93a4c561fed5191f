// Stand-in name for Compose's modifier materializer as Box calls it.
package measure

import ui.UiModifier

object Layouts {
    @JvmStatic
    fun modifierMaterializer(modifier: UiModifier) = LayoutNodeFactory.materializerOf(modifier)
}
