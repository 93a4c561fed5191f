/*
 * Turns an EventHandler into a callback with one argument, which wraps the incoming value in an
 * event chosen by id and forwards it.
 */
package app.obmevo.ui

import contract.WalletItemEvent
import contract.WalletItemAltEvent
import contract.SelectionEvent

import payments.wallet.WalletItem

import selection.SelectionValue

import app.paymentsheet.compose.EventHandler

class FlowLambda(private val handler: EventHandler, private val id: Int): (Any) -> Unit {

    override fun invoke(value: Any) {
        when (id) {
            0 -> {
                // Each cast throws ClassCastException on the wrong type. Id 0 needs a
                // SelectionValue and every other id needs a WalletItem.
                val selection = value as SelectionValue

                handler.invoke(SelectionEvent(selection))

            }

            1 -> {
                val item = value as WalletItem

                handler.invoke(WalletItemEvent(item))
            }

            else -> {
                // Every id other than 0 and 1 sends WalletItemAltEvent.
                val item = value as WalletItem

                handler.invoke(WalletItemAltEvent(item))
            }
        }
    }
}
