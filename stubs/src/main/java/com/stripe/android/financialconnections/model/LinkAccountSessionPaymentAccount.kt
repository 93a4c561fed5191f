// Stand-in for the bank-connection SDK's payment account and how its microdeposits are verified.
package com.stripe.android.financialconnections.model

class LinkAccountSessionPaymentAccount {
    enum class MicrodepositVerificationMethod { AMOUNTS, DESCRIPTOR_CODE }
}
