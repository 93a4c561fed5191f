/*
 * Turns an EventHandler into a callback with no arguments that sends one of four fixed contract
 * objects, chosen by id.
 */
package app.obmevo.ui

import app.paymentsheet.compose.EventHandler

import contract.ParcelRef
import contract.ValueException
import contract.StringData
import contract.RefUriBlobData

// id picks which fixed action is sent to the handler.
class ActionLambda(private val handler: EventHandler, private val id: Int) : () -> Unit {
    override fun invoke() {

        when (id) {
            0 -> {
                handler.invoke(ParcelRef)
            }

            1 -> {
                handler.invoke(ValueException)
            }

            2 -> {
                handler.invoke(StringData)
            }

            3 -> {
                handler.invoke(RefUriBlobData)
            }

            else -> {
                // An id outside 0 to 3 falls back to the same object as id 0.
                // AnimatedVisibilityContentWithLabel builds this class with id 4, so its click
                // sends ParcelRef.
                handler.invoke(ParcelRef)
            }
        }
    }
}
