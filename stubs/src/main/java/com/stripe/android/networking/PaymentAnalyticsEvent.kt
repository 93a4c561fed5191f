// Stand-in for the payment SDK's analytics events.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent { PaymentIntentConfirm, SetupIntentConfirm, PaymentMethodCreate }
