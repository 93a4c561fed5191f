package app.lambdas

import app.compose.lambdas2.ComposableLambdaImpl

typealias ActionLambda = app.paymentsheet.compose.EventHandler

fun interface EventLambda {
    fun invoke(event: Any?)
}

// A slot's content, run with the bits of its position in the enclosing flags
class SlotLambda(val content: ComposableLambdaImpl, val flags: Int, val shift: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, (flags shr shift) and 0xe)
}
