// Stand-in for a list item composable: records a node with its arguments.
package items

import androidx.compose.runtime.Composer
import app.compose.lambdas2.ComposableLambdaImpl
import lists.ListScope
import motion.FlingSpec

object ItemScreens {
    @JvmStatic
    fun ItemContent(key: Any?, fling: FlingSpec, scope: ListScope, label: String, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        composer.emit("ItemContent", { it.text = label; it.props["args"] = listOf(key, fling, scope, label, content) }, null)
    }
}
