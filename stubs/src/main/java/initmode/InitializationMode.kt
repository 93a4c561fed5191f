// Stand-in for the payment SDK's sheet initialization modes and deferred-intent configuration.
package initmode

sealed class InitializationMode

class PaymentIntentMode(val clientSecret: String) : InitializationMode()

class SetupIntentMode(val clientSecret: String) : InitializationMode()

class DeferredMode(val configuration: IntentConfiguration) : InitializationMode()

class IntentConfiguration(
    val mode: IntentConfigMode,
    val paymentMethodTypes: List<String> = emptyList(),
    val onBehalfOf: String? = null,
)

sealed class IntentConfigMode

enum class SetupFutureUse { OnSession, OffSession }

enum class CaptureMethodOption { Automatic, AutomaticAsync, Manual }

class PaymentIntentConfigMode(
    val amount: Long,
    val currency: String,
    val setupFutureUse: SetupFutureUse? = null,
    val captureMethod: CaptureMethodOption = CaptureMethodOption.Automatic,
) : IntentConfigMode()

/**
 * Both arguments are required here; the SDK's Setup mode defaults currency to null and
 * setupFutureUse to OffSession.
 */
class SetupIntentConfigMode(val currency: String?, val setupFutureUse: SetupFutureUse) : IntentConfigMode()
