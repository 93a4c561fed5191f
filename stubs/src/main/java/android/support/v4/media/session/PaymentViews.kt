// Stand-in for the payment SDK's payment-element composable: shows the amount in the element's layout.
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import app.elements.ElementConfig
import app.payment.PaymentDetails

object PaymentViews {
    @JvmStatic
    fun render(details: PaymentDetails, config: ElementConfig, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1826453108)
        c.emit("PaymentElement", { it.text = "${details.amount} ${details.currency}"; it.props["compact"] = config.compact }, null)
        c.endRestartGroup()?.updateScope(ComposableLambda(details, config, ui.EmptyModifier, changed))
    }
}
