// Stand-in for the helpers a layout's generated code calls: key-hash update and materializer call.
package composehelpers

import runtime.ComposerImpl
import runtime.UpdaterScope

object ComposeHelpers {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        setter.invoke(composer.currentNode(), value)
    }

    /** Runs the materializer on the node, then opens the group of the layout's content. */
    @JvmStatic
    fun invokeMaterialized(changed: Int, materializer: Function3<UpdaterScope, ComposerImpl, Int, Unit>, scope: UpdaterScope,
                           composer: ComposerImpl, key: Int) {
        materializer.invoke(scope, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
