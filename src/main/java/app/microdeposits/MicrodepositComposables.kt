/*
 * Emits a Microdeposits node, inside a restart group, with the email as its text and the
 * verification method as a property.
 */
package app.microdeposits

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount

object MicrodepositComposables {
    /** The note telling how the account's microdeposits will be verified. */
    @JvmStatic
    fun render(email: String, method: LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1296466574)
        c.emit("Microdeposits", { it.text = email; it.props["method"] = method }, null)
        // The registered lambda lets recomposition rerun this group with the same email, method
        // and flags.
        c.endRestartGroup()?.updateScope(ComposableLambda(email, method, changed, 29))
    }
}
