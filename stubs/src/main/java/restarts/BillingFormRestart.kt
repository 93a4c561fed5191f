// Stand-in for the payment SDK's billing-details form restart block.
package restarts

import app.payments.ui.AppUtils
import app.ui.callbacks.FormState
import forms.AddressController
import forms.FieldIdentifier
import forms.PhoneController
import forms.TextFieldController
import paymentforms.AccountRef
import runtime.ComposerImpl

class BillingFormRestart(
    private val formArgs: AccountRef,
    private val isProcessing: Boolean,
    private val completeFlow: Boolean,
    private val nameController: TextFieldController,
    private val emailController: TextFieldController,
    private val phoneController: PhoneController,
    private val addressController: AddressController,
    private val lastFieldId: FieldIdentifier?,
    private val addressOptions: FormState?,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = AppUtils.BillingDetailsForm(
        formArgs, isProcessing, completeFlow, nameController, emailController, phoneController, addressController,
        lastFieldId, addressOptions, composer as ComposerImpl, changed or 1,
    )
}
