package app.dispatch3

import com.stripe.android.networking.PaymentAnalyticsEvent

/** One analytics request: the event's name and its parameters. */
data class AnalyticsRequest(val event: String, val params: Map<String, Any?>)

class PaymentAnalyticsReporter {
    fun createRequest(event: PaymentAnalyticsEvent, productUsageTokens: Set<String>, typeCode: String?): AnalyticsRequest =
        AnalyticsRequest(
            "stripe_android." + event.name,
            mapOf("product_usage" to productUsageTokens.toList(), "source_type" to typeCode),
        )
}

/**
 * The payment screen's view model as far as analytics go: it builds requests and fires them.
 */
class PaymentViewModel(val analyticsReporter: PaymentAnalyticsReporter) {
    val firedEvents = ArrayList<AnalyticsRequest>()

    fun fireAnalyticsEvent(request: AnalyticsRequest) {
        firedEvents.add(request)
    }
}
