// Stand-in for the payment SDK's intent type and its enums.
package com.stripe.android.model

interface StripeIntent {
    enum class Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }

    enum class Usage {
        OnSession,
        OffSession,
        OneTime,
    }
}
