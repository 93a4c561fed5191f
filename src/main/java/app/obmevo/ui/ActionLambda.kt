package app.obmevo.ui

import app.paymentsheet.compose.EventHandler

import contract.ParcelRef
import contract.ValueException
import contract.StringData
import contract.RefUriBlobData

// id picks which fixed action is sent to the handler.
class ActionLambda(private val handler: EventHandler, private val id: Int) : () -> Unit {
    /**
     * Id 4, used by the label button, falls into the else branch.
     */
    override fun invoke() {

        when (id) {
            0 -> {
                val ref: ParcelRef = ParcelRef
                handler.invoke(ref)
            }

            1 -> {
                val ref: ValueException = ValueException
                handler.invoke(ref)
            }

            2 -> {
                val ref: StringData = StringData
                handler.invoke(ref)
            }

            3 -> {
                val ref: RefUriBlobData = RefUriBlobData
                handler.invoke(ref)
            }

            else -> {
                val ref: ParcelRef = ParcelRef
                handler.invoke(ref)
            }
        }
    }
}
