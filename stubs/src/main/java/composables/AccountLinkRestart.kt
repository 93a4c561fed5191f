// Stand-in for the payment SDK's linked-account section restart block.
package composables

import app.payments.ui.AppUtils
import elements.SaveForFutureUseElement
import paymentforms.AccountRef
import runtime.ComposerImpl

class AccountLinkRestart(
    private val accountRef: AccountRef,
    private val bankName: String,
    private val last4: String?,
    private val saveElement: SaveForFutureUseElement,
    private val onRemoveAccount: Function0<*>,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) =
        AppUtils.AccountLinkSection(accountRef, bankName, last4, saveElement, onRemoveAccount, composer as ComposerImpl, changed or 1)
}
