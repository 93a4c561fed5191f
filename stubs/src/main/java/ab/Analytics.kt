// Stand-in for the payment SDK's obfuscated analytics: the request factory (d_2) and the handler that sends (Q).
package ab

data class AnalyticsRequest(val event: Any?, val paymentMethodType: String?)

object d_2 {
    @JvmStatic
    fun c(factory: Any?, event: Any?, a: Any?, paymentMethodType: String?, b: Any?, c: Any?, defaults: Int) = AnalyticsRequest(event, paymentMethodType)
}

class Q {
    @JvmField val h: Any? = null
    @JvmField val sent = ArrayList<AnalyticsRequest>()

    fun t(request: AnalyticsRequest) {
        sent.add(request)
    }
}
