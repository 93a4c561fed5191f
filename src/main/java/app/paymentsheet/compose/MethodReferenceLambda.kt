package app.paymentsheet.compose

import android.view.KeyEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a text field's key processing: each key event goes to the receiver's
 * process.
 */
class MethodReferenceLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (KeyEvent) -> Any? {

    override fun invoke(event: KeyEvent): Any? = (boundReceiver as K.v0_2).process(event)
}
