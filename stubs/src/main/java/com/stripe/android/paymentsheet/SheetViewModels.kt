// Stand-in for the payment sheet's view models: each records the actions it is asked to run.
package com.stripe.android.paymentsheet

import Ka.SelectionHandler
import androidx.lifecycle.ViewModel

open class SheetViewModelBase : ViewModel() {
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

class PaymentSheetViewModel(@JvmField val k: SelectionHandler) : SheetViewModelBase() {
    @JvmField
    val I = CheckoutSteps()

    /** Starts checkout with the given identifier. */
    fun z(identifier: Any?, mode: Int) {
        calls.add("checkout:$identifier")
    }
}
