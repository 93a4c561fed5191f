// Stand-in for the payment SDK's add-payment-method results.
package com.stripe.android.view

import java.io.Serializable

data class PaymentMethodSuccess(val paymentMethod: paymentmodel.PaymentMethodResult) : Serializable

data class PaymentMethodFailure(val error: Throwable) : Serializable
