// Stand-in for the bank-connection consent view model and the state property its accept step sets.
package com.stripe.android.financialconnections.features.consent

import com.stripe.android.financialconnections.features.PaneViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ConsentViewModel(scope: CoroutineScope = MainScope()) : PaneViewModel(scope)

object m_2 {
    @JvmField
    val a = "acceptConsent"
}
