// Stand-in for the payment SDK's bank account enums, with their API codes in a.
package com.stripe.android.model

class BankAccount {
    enum class Type(@JvmField val a: String) {
        Company("company"),
        Individual("individual"),
    }

    enum class Status(@JvmField val a: String) {
        New("new"),
        Validated("validated"),
        Verified("verified"),
        VerificationFailed("verification_failed"),
        Errored("errored"),
    }
}
