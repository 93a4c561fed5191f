/*
 * Forwards each call to ComposeHelpers with its arguments in the same order, adding no logic of
 * its own.
 */
package app.compose

import app.compose.lambdas2.ComposableLambdaImpl
import compose.ComposeHelpers
import runtime.ComposerImpl
import runtime.UpdaterScope

// Group bookkeeping of an inline layout
object ComposeGroups {

    fun updateKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: (Any?, Any?) -> Unit) =
        ComposeHelpers.updateKeyHash(hash, composer, value, setter)

    fun materialize(changed: Int, materializer: ComposableLambdaImpl, scope: UpdaterScope, composer: ComposerImpl, key: Int) =
        ComposeHelpers.invokeMaterializer(changed, materializer, scope, composer, key)

    /**
     * The four flags pass through as given; their meaning lies in ComposeHelpers.endGroups.
     */
    fun endGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        ComposeHelpers.endGroups(composer, first, second, third, fourth)
}
