// Stand-in for the payment SDK's sheet result callback.
package handlers

import events.ResultEvent

fun interface PaymentSheetCallback {
    fun invoke(event: ResultEvent, fromUser: Boolean)
}
