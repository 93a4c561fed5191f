// Stand-in names for the inlined tail of Compose's Layout as Box calls it.
package outlined

import app.compose.lambdas2.ComposableLambdaImpl
import runtime.ComposerImpl
import runtime.UpdaterScope

object LayoutHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: Function2<*, *, *>) =
        support.LayoutHelpers.updateKey(hash, composer, value, setter)

    @JvmStatic
    fun invokeMaterializer(changed: Int, materializer: ComposableLambdaImpl, updater: UpdaterScope, composer: ComposerImpl, key: Int) =
        support.LayoutHelpers.applyModifier(changed, materializer, updater, composer, key)
}
