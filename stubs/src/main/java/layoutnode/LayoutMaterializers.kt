// Stand-in for Compose's layout materializer and measurable.
package layoutnode

import app.compose.lambdas2.ComposableLambdaImpl
import measure.LayoutNodeFactory
import ui.UiModifier

object LayoutMaterializers {
    @JvmStatic
    fun materializerOf(modifier: UiModifier): ComposableLambdaImpl = LayoutNodeFactory.materializerOf(modifier)
}

interface Measurable
