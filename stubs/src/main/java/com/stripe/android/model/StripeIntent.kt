// Stand-in for the payment SDK's intent interface: its statuses.
package com.stripe.android.model

interface StripeIntent {
    enum class Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }
}
