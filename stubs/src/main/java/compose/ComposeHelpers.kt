// Stand-in for the helpers a layout's generated code calls: key-hash update, materializer call and group closing.
package compose

import androidx.compose.runtime.Composer
import app.compose.lambdas2.ComposableLambdaImpl
import runtime.UpdaterScope

object ComposeHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Runs the materializer on the node, then opens the group of the layout's content. */
    @JvmStatic
    fun invokeMaterializer(changed: Int, materializer: ComposableLambdaImpl, scope: UpdaterScope, composer: Composer, key: Int) {
        materializer.invoke(scope, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes groups innermost first; true marks a node's group. */
    @JvmStatic
    fun endGroups(composer: Composer, vararg isNode: Boolean) {
        for (node in isNode) composer.end(node)
    }
}
