// Stand-in for the payment SDK's intent type and its enums.
package com.stripe.android.model

interface StripeIntent {
    enum class Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }

    enum class Usage {
        OnSession,
        OffSession,
        OneTime,
    }

    /** The next action an intent asks for; [a] is its code in the intent's JSON. */
    enum class NextActionType(@JvmField val a: String) {
        RedirectToUrl("redirect_to_url"),
        UseSdk("use_stripe_sdk"),
        DisplayVoucher("display_voucher_details"),
        WalletRedirect("wallet_redirect"),
        Authorize("authorize"),
        AppRedirect("app_redirect"),
        VerifyWithMicrodeposits("verify_with_microdeposits"),
        AwaitNotification("await_notification"),
        QrRedirect("qr_redirect"),
        DisplayBankDetails("display_bank_details"),
        DisplayStoreDetails("display_store_details"),
        PhoneRedirect("phone_redirect"),
    }
}
