// Stand-in for the payment sheet's view models: each records the actions it is asked to run.
package com.stripe.android.paymentsheet

import Ka.SelectionHandler
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

open class SheetViewModelBase(k: SelectionHandler = SelectionHandler(Ka.LaunchHost(null, Ka.ReporterHolder(Ma.Reporter())))) : BaseSheetViewModel(k) {
    @JvmField
    val calls = ArrayList<String>()

    /** Handles the back press. */
    fun k() { calls.add("handleBackPressed") }

    /** Toggles editing of the saved methods. */
    fun s() { calls.add("toggleEditing") }

    /** Confirms the selected option. */
    fun o() { calls.add("confirm") }
}

class PaymentOptionsViewModel : SheetViewModelBase()

/** Keeps the sheet's checkout steps; l resets them. */
class CheckoutSteps {
    @JvmField
    val resets = ArrayList<Any?>()

    fun l(step: Any?, animate: Boolean) {
        resets.add(step)
    }
}

class PaymentSheetViewModel(k: SelectionHandler) : SheetViewModelBase(k) {
    @JvmField
    val I = CheckoutSteps()

    /** Starts checkout with the given identifier. */
    fun z(identifier: Any?, mode: Int) {
        calls.add("checkout:$identifier")
    }
}
