// Stand-in for the helpers a layout's generated code calls (obfuscated names): key hash (c), materializer (d), closing groups (e).
package y

import androidx.compose.runtime.Composer
import app.compose.lambdas2.ComposableLambdaImpl
import compose.ComposeHelpers
import runtime.UpdaterScope

object d_2 {
    @JvmStatic
    fun c(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) = ComposeHelpers.updateKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun d(changed: Int, materializer: ComposableLambdaImpl, scope: UpdaterScope, composer: Composer, key: Int) =
        ComposeHelpers.invokeMaterializer(changed, materializer, scope, composer, key)

    @JvmStatic
    fun e(composer: Composer, vararg isNode: Boolean) = ComposeHelpers.endGroups(composer, *isNode)
}
