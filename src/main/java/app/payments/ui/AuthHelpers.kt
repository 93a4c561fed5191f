package app.payments.ui

import authmodel.AuthCredential
import authmodel.EmailAuthCredential
import flutterapi.ErrorWithDetails

/** The error sent when a credential token names no credential this side handed out. */
object NoCurrentUserError {
    @JvmStatic
    fun create(): ErrorWithDetails = ErrorWithDetails("NO_CURRENT_USER", "No user currently signed in.", null)
}

object EmailLinkCredentialFactory {
    @JvmStatic
    fun emailLinkCredential(email: String, emailLink: String): AuthCredential = EmailAuthCredential(email, null, emailLink, null, false)

    /** Lets the bank form's view model see the arguments it reports its account events for, once per view model. */
    @JvmStatic
    fun observeAccountEvents(viewModel: bankform.BankFormViewModel, args: bankform.BankFormArguments, composer: runtime.ComposerImpl, changed: Int) {
        composer.startReplaceableGroup(-3)
        if (composer.changed(viewModel)) viewModel.observedArgs = args
        composer.endGroup(false)
    }
}
