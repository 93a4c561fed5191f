// Stand-in for the payment SDK's bank-connection sheet activity and its header composable.
package com.stripe.android.financialconnections

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import ui.lazy.state.LazyListSlotLambda

open class FinancialConnectionsSheetActivity : Activity(), ViewModelStoreOwner {
    /**
     * Nothing clears this store on destroy, unlike ComponentActivity, which clears its store when
     * the activity finishes.
     */
    override val viewModelStore = ViewModelStore()

    companion object {
        @JvmStatic
        fun RenderActivityHeader(activity: FinancialConnectionsSheetActivity, composer: Composer, changed: Int) {
            val c = composer.startRestartGroup(-98731)
            c.emit("Header", { it.text = activity.title?.toString() }, null)
            c.endRestartGroup()?.updateScope(LazyListSlotLambda(activity, changed, 3))
        }
    }
}
