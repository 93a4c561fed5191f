// Stand-in for the payment SDK's native bank-connection sheet activity.
package com.stripe.android.financialconnections.ui

import android.app.Activity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class FinancialConnectionsSheetNativeActivity : Activity(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
}
