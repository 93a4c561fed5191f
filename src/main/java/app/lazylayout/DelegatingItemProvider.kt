package app.lazylayout

import androidx.compose.runtime.Composer
import ui.lazy.state.LazyListItemProvider
import ui.lazy.state.LazyListWrapperLambda

/**
 * An item provider that composes its items through another: the payment-method row's list.
 */
class DelegatingItemProvider(val delegate: LazyListItemProvider) {
    fun RenderPaymentButton(index: Int, key: Any?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1645068522)
        delegate.RenderWrapperItem(index, key, c, changed and 0x3fe)
        c.endRestartGroup()?.updateScope(LazyListWrapperLambda(this, index, key, changed, 2))
    }
}
