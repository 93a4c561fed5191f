// Stand-in for a Compose effect body: when it leaves, the pinnable item gives up its pins.
package foundation

import lazylayout.PinnableItem
import runtime.DisposableEffectScope
import runtime.DisposableResult

class DisposableLambda(private val item: PinnableItem, private val kind: Int) : (DisposableEffectScope) -> DisposableResult {
    override fun invoke(scope: DisposableEffectScope): DisposableResult = scope.onDispose { item.onDisposed() }
}
