// Stand-in for the payment SDK's bank account model: only the enums a parcel names.
package com.stripe.android.model

class BankAccount {
    enum class Type {
        Company, Individual;

        /** The API code. */
        @JvmField
        val a: String = name.lowercase()
    }

    enum class Status {
        New, Validated, Verified, VerificationFailed, Errored;

        /** The API code, in snake case. */
        @JvmField
        val a: String = name.replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
    }
}
