// Stand-in for the payment SDK's models: bank account, elements-session params, selections.
package stripemodel

import com.stripe.android.model.BankAccount
import com.stripe.android.model.StripeIntent

data class BankAccountModel(
    val id: String?,
    val accountHolderName: String?,
    val accountHolderType: BankAccount.Type?,
    val bankName: String?,
    val countryCode: String?,
    val currency: String?,
    val fingerprint: String?,
    val last4: String?,
    val routingNumber: String?,
    val status: BankAccount.Status?,
)

sealed class ElementsSessionParams

data class PaymentIntentSessionParams(val clientSecret: String, val locale: String?) : ElementsSessionParams()

data class SetupIntentSessionParams(val clientSecret: String, val locale: String?) : ElementsSessionParams()

data class DeferredIntentSessionParams(val locale: String?, val deferredIntentParams: DeferredIntentParams) :
    ElementsSessionParams()

data class DeferredIntentParams(val mode: DeferredIntentMode, val paymentMethodTypes: List<String>, val onBehalfOf: String?)

sealed class DeferredIntentMode

enum class CaptureMethod { Automatic, AutomaticAsync, Manual }

data class PaymentMode(
    val amount: Long,
    val currency: String,
    val setupFutureUsage: StripeIntent.Usage?,
    val captureMethod: CaptureMethod,
) : DeferredIntentMode()

data class SetupMode(val currency: String?, val setupFutureUsage: StripeIntent.Usage) : DeferredIntentMode()

open class SelectionParams

class NewCardSelection(val label: String?) : SelectionParams()
