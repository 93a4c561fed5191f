// Stand-in for the payment SDK's US bank account form: its view model and screen states, bank icons, and the form's content and restart blocks.
package bankform

import androidx.lifecycle.ViewModel
import app.payments.ui.AppUtils
import app.ui.callbacks.FormFieldRenderer
import app.ui.callbacks.FormState
import elements.SaveForFutureUseElement
import flows.StateSource
import forms.AddressController
import forms.FieldIdentifier
import forms.PhoneController
import forms.TextFieldController
import kotlin.jvm.internal.Lambda
import paymentforms.AccountRef
import runtime.ComposerImpl
import runtime.MutableState
import uihelpers.widget

class BankFormArguments(@JvmField val completeFlow: Boolean, @JvmField val initialState: ScreenState)

open class ScreenState

class BillingDetailsState(@JvmField val isProcessing: Boolean) : ScreenState()

class BankAccount(@JvmField val bankName: String, @JvmField val last4: String?)

class LinkedAccountState(@JvmField val account: BankAccount) : ScreenState()

class VerificationState(@JvmField val account: BankAccount) : ScreenState()

class SavedAccountState(@JvmField val bankName: String, @JvmField val last4: String?) : ScreenState()

class AddressElement(@JvmField val controller: AddressController)

/**
 * This stub's reset ignores its error argument and only sets a billing-details state that is not
 * processing. The SDK's bank-account form view model passes that error on into the billing-details
 * state it sets.
 */
class BankFormViewModel(@JvmField val formArgs: AccountRef, @JvmField val args: BankFormArguments) : ViewModel() {
    @JvmField val currentScreenState = StateSource(args.initialState)
    @JvmField val lastTextFieldIdentifier = StateSource(null)
    @JvmField val nameController = TextFieldController("Name", true, 0)
    @JvmField val emailController = TextFieldController("Email", true, 0)
    @JvmField val phoneController = PhoneController(0)
    @JvmField val addressElement = AddressElement(AddressController(listOf(TextFieldController("Line 1", true, 0), TextFieldController("City", true, 0))))
    @JvmField var sameAsShipping: FormState? = null
    @JvmField val saveForFutureUseElement = SaveForFutureUseElement("Save for future payments", false)
    @JvmField var observedArgs: BankFormArguments? = null

    /** Drops the linked account and goes back to collecting billing details. */
    fun reset(error: Int?) = currentScreenState.setValue(BillingDetailsState(false))
}

object BankIcons {
    /** The icon name for a bank: its name in lower case with spaces as underscores, or the generic one. */
    @JvmStatic
    fun iconFor(bankName: String?): String = bankName?.trim()?.lowercase()?.replace(' ', '_')?.ifEmpty { null } ?: "bank"
}

/** The linked account's card: icon, bank and last four digits, and a button that asks to remove it. */
class AccountDetailsContent(
    private val showDialog: MutableState,
    private val changed: Int,
    private val icon: String,
    private val bankName: String,
    private val last4: String?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as ComposerImpl
        c.widget("account", if (last4 != null) "$bankName ••••$last4" else bankName, null, { it.props["icon"] = icon }) {
            c.widget("iconButton", "Remove", null, { it.onClick = { showDialog.setValue(true) } })
        }
        return Unit
    }
}

/** Kind 0: the phone field inside its section; kind 1: recomposes the phone section. */
class PhoneFieldContent(
    private val enabled: Boolean,
    private val controller: PhoneController,
    private val imeAction: Int,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind == 0) FormFieldRenderer.textField(controller, imeAction, enabled, null, null, composer as ComposerImpl, 0, 56)
        else AppUtils.PhoneSection(enabled, controller, imeAction, composer as ComposerImpl, changed or 1)
        return Unit
    }
}

class BillingDetailsRestart(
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
    override fun invoke(composer: Any?, flags: Any?) = AppUtils.BillingDetailsColumn(
        formArgs, isProcessing, completeFlow, nameController, emailController, phoneController, addressController,
        lastFieldId, addressOptions, composer as ComposerImpl, changed or 1,
    )
}
