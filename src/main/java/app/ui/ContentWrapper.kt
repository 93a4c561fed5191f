/*
 * Adapts a call whose first argument is a Composer to one of two composable functions, forwarding
 * both content lambdas to it; the second argument is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Re-invokes a composable taking two content lambdas; [flags] is not used. */
class ContentWrapper(flags: Int, val variant: Int, val first: c0.o_2?, val second: c0.o_2?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Variant 0 goes to D4.d_2.e with U.d_2.H(55); every other value goes to N.f_2.a with
        // U.d_2.H(7).
        return when (variant) {
            0 -> {
                val changedFlags = U.d_2.H(55)
                D4.d_2.e(first, second, composer, changedFlags)
                Unit
            }
            else -> {
                val changedFlags = U.d_2.H(7)
                N.f_2.a(first, second, composer, changedFlags)
                Unit
            }
        }
    }
}
