/*
 * Function reference usable as a suspending two-argument function: invoke casts the bound receiver
 * to a plain two-argument function and calls it directly, so it never actually suspends.
 */
package app.payments

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SuspendFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), suspend (Any?, Any?) -> Any? {
    override suspend operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = receiver as (Any?, Any?) -> Any?
        return block(arg1, arg2)
    }
}
