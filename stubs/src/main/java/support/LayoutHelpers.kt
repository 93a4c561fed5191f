// Stand-in for the inlined tail of Compose's Layout: key hash, modifier materializer and the groups it closes.
package support

import app.compose.lambdas2.ComposableLambdaImpl
import runtime.ComposerImpl
import runtime.UpdaterScope

object LayoutHelpers {
    /** Records the node's key hash and applies it with [setter]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKey(hash: Int, composer: ComposerImpl, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        (setter as Function2<Any?, Any?, Any?>).invoke(composer.currentNode(), hash)
    }

    /** Sets the node's modifier through [materializer], then opens the content group [key]. */
    @JvmStatic
    fun applyModifier(changed: Int, materializer: ComposableLambdaImpl, updater: UpdaterScope, composer: ComposerImpl, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes the content group, the node, and the two layout groups; each flag says whether it is a node. */
    @JvmStatic
    fun endGroups(composer: ComposerImpl, content: Boolean, node: Boolean, layout: Boolean, outer: Boolean) {
        composer.end(content)
        composer.end(node)
        composer.end(layout)
        composer.end(outer)
    }
}
