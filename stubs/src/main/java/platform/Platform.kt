// Stand-in for Compose platform parts: the owner view with its focus owner, test tags, the default click indication, and restart blocks of two screens.
package platform

import app.payments.ui.AppUtils
import bankform.BankFormArguments
import paymentforms.AccountRef
import runtime.ComposerImpl
import ui.UiModifier

class OwnerView(private val focusOwner: Any) {
    fun getFocusOwner(): Any = focusOwner
}

object TestTags {
    @JvmStatic
    fun testTag(modifier: UiModifier, tag: String): UiModifier = modifier.then("testTag", tag)
}

object DefaultClickHandler {
    @JvmField
    val instance = DefaultClickHandler
}

/** Recomposes a screen with its arguments: kind 3 the SEPA mandate screen, kind 14 the US bank account form. */
class ComposableRestart(private val changed: Int, private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        if (kind == 3) {
            AppUtils.SepaMandateScreen(a as String, b as Function0<*>, c as Function0<*>, composer as ComposerImpl, changed or 1)
        } else {
            AppUtils.UsBankAccountForm(a as AccountRef, b as BankFormArguments, c as UiModifier, composer as ComposerImpl, changed or 1)
        }
    }
}
