// Stand-in for the payment SDK's bank account model: only the enums a parcel names.
package com.stripe.android.model

class BankAccount {
    enum class Type { Company, Individual }

    enum class Status { New, Validated, Verified, VerificationFailed, Errored }
}
