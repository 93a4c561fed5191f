// Stand-ins for the payment SDK's financial-connections balance enums that parcels carry by name.
package com.stripe.android.financialconnections.model

class Balance {
    enum class Type { Cash, Credit, Unknown }
}

class BalanceRefresh {
    enum class BalanceRefreshStatus { Failed, Pending, Succeeded }
}
