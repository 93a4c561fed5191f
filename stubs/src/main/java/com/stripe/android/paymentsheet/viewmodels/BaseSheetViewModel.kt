// Stand-in for the payment sheet's base view model: its selection handler and the flows a sheet state is built from.
package com.stripe.android.paymentsheet.viewmodels

import Ka.LaunchHost
import Ka.ReporterHolder
import Ka.SelectionHandler
import Ma.Reporter
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

open class BaseSheetViewModel(@JvmField val k: SelectionHandler = SelectionHandler(LaunchHost(null, ReporterHolder(Reporter())))) : ViewModel() {
    @JvmField val y = MutableStateFlow<Any?>(null)
    @JvmField val s = MutableStateFlow<Any?>(null)
    @JvmField val E = flows.StateCollectable<Any?>(null)
    @JvmField val inputs = ArrayList<Any?>()

    /** The sheet's configuration; null when the merchant set none. */
    @JvmField var c: com.stripe.android.paymentsheet.Configuration? = null

    @JvmField val viewState = flows.StateCollectable<com.stripe.android.paymentsheet.SheetViewState?>(null)

    /** The sheet's view state. */
    fun i(): flows.StateCollectable<com.stripe.android.paymentsheet.SheetViewState?> = viewState

    /** The primary button state the sheet shows in place of its own, null for none. */
    @JvmField val L = flows.StateCollectable<Any?>(null)
}
