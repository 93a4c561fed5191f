// Stand-in for the payment SDK's add-payment-method activity: progress, error text, whether to attach to a customer, its view model.
package com.stripe.android.view

import android.app.Activity

class AddPaymentMethodViewModel

open class AddPaymentMethodActivity : Activity() {
    var attachToCustomer: Lazy<Boolean> = lazyOf(false)
    val viewModel: Lazy<Any> = lazy { AddPaymentMethodViewModel() }
    var progressShown = false
    var errorShown: String? = null

    fun showProgress(show: Boolean) {
        progressShown = show
    }

    fun showError(message: String) {
        errorShown = message
    }
}
