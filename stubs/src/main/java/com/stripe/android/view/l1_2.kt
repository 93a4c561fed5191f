// Stand-in for the payment SDK's payment-method list adapter (obfuscated name): [j] asks before a card is deleted.
package com.stripe.android.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import Xa.b1_2

class DeleteDialogFactory(private val context: Context) {
    fun k(paymentMethod: b1_2): Dialog =
        AlertDialog.Builder(context).setMessage("Delete card ending in ${paymentMethod.last4}?").create()
}

class DeleteListener(@JvmField val b: DeleteDialogFactory)

class l1_2(private val paymentMethods: List<b1_2>) {
    @JvmField var j: DeleteListener? = null

    fun h(position: Int): b1_2 = paymentMethods[position]
}
