// Stand-in for the payment SDK's input filters: the character filter of digit-only fields.
package filters

object DigitWeights {
    val charFilter: Function1<Char, Any?> = { c: Char -> c.isDigit() }
}
