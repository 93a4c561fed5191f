// Stand-in for Compose's measure policy and layout materializer: the policy names the layout, the materializer sets the modifier.
package measure

import app.compose.lambdas2.ComposableLambdaImpl
import node.NodeOps
import runtime.UpdaterScope
import ui.UiModifier

/** How a layout places its children: [kind] is the layout's name, [arrangement] and [alignment] its rules. */
data class LayoutPolicy(val kind: String, val arrangement: Any?, val alignment: Any?)

object LayoutNodeFactory {
    @JvmStatic
    fun materializerOf(modifier: UiModifier): ComposableLambdaImpl =
        ComposableLambdaImpl({ scope: Any?, _: Any?, _: Any? -> (scope as UpdaterScope).composer.set(modifier, NodeOps.SET_MODIFIER) }, true, -1586257396)
}
