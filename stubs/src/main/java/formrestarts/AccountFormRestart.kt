// Stand-in for the payment SDK's account-form restart block: kind 2 linked, 3 saved, 4 verification.
package formrestarts

import app.payments.ui.AppUtils
import app.ui.callbacks.FormState
import bankform.LinkedAccountState
import bankform.SavedAccountState
import bankform.VerificationState
import elements.SaveForFutureUseElement
import forms.AddressController
import forms.FieldIdentifier
import forms.PhoneController
import forms.TextFieldController
import paymentforms.AccountRef
import references.ResetReference
import runtime.ComposerImpl

class AccountFormRestart(
    private val formArgs: AccountRef,
    private val completeFlow: Boolean,
    private val screenState: Any,
    private val nameController: TextFieldController,
    private val emailController: TextFieldController,
    private val phoneController: PhoneController,
    private val addressController: AddressController,
    private val lastFieldId: FieldIdentifier?,
    private val addressOptions: FormState?,
    private val saveElement: SaveForFutureUseElement,
    private val onRemoveAccount: ResetReference,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        val c = composer as ComposerImpl
        when (kind) {
            2 -> AppUtils.LinkedAccountForm(formArgs, completeFlow, screenState as LinkedAccountState, nameController, emailController, phoneController, addressController, lastFieldId, addressOptions, saveElement, onRemoveAccount, c, changed or 1)
            3 -> AppUtils.SavedAccountForm(formArgs, completeFlow, screenState as SavedAccountState, nameController, emailController, phoneController, addressController, lastFieldId, addressOptions, saveElement, onRemoveAccount, c, changed or 1)
            else -> AppUtils.VerificationForm(formArgs, completeFlow, screenState as VerificationState, nameController, emailController, phoneController, addressController, lastFieldId, addressOptions, saveElement, onRemoveAccount, c, changed or 1)
        }
    }
}
