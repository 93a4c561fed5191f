// Stand-in for the payment SDK's bank-account collection activity: registering for its result gives
// a launcher that keeps what it was launched with and hands results to the callback.
package com.stripe.android.payments.bankaccount.ui

import android.app.Activity
import app.compose.lambdas.ResultContract

class CollectBankAccountLauncher(val contract: ResultContract, private val callback: (Any?) -> Unit) : activityresult.ResultLauncher() {
    val launched = ArrayList<Any?>()

    fun launch(input: Any?) {
        launched.add(input)
    }

    /** The activity finished with [result]. */
    fun complete(result: Any?) = callback(result)
}

open class CollectBankAccountActivity : Activity() {
    fun registerForActivityResult(contract: ResultContract, callback: (Any?) -> Unit): CollectBankAccountLauncher =
        CollectBankAccountLauncher(contract, callback)
}
