/*
 * Renders one of several composable bodies chosen by kind, with the composer and bits arriving
 * through invoke. Every branch except the last first checks the incoming bits and composer.z(),
 * and calls composer.N() instead of emitting when that check passes. Kind 1 nests a fresh kind-0
 * instance, remembered under a fixed key, as its content, so it shares the same callback and
 * changedBits. Kinds 2 and 3 run the same steps and differ only in the theme field read, the
 * constant passed as the seventh argument and how far changedBits is shifted.
 */
package app.compose.lambdas

import N.O_2
import N.d0_2
import N.t0_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Composable content lambdas
class ComposeContentLambda(
    @JvmField val callback: () -> Unit,
    @JvmField val changedBits: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, bits: Int) {
        when (kind) {
            0 -> {
                // Skip when the composer reports unchanged inputs
                if ((bits and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    // The infix and/or calls apply left to right, so changedBits 0x7 gives (0x7
                    // and 0xe) = 0x6, then 0x6006 after or 0x6000.
                    t0_2.a(
                        callback,
                        null,
                        false,
                        null,
                        AppBarContent.iconContent,
                        composer,
                        changedBits and 0xe or 0x6000,
                        14,
                    )
                }
            }
            1 -> {
                if ((bits and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val color = composer.k(O_2.a).h()
                    // The remembered nested content is a new kind-0 instance built from the same
                    // callback and changedBits, so kind 1 draws kind 0's body inside its own call.
                    N.B_2.c(
                        AppBarContent.titleContent,
                        null,
                        app.compose.lambdas2.ComposableLambdas.rememberComposableLambda(composer, -1411609844, ComposeContentLambda(callback, changedBits, 0)),
                        null,
                        color,
                        0L,
                        0,
                        composer,
                        1573254,
                        42,
                    )
                }
            }
            2 -> {
                if ((bits and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    // The U call and q(false) bracket the read of Ga.f_2.e, so they must stay
                    // paired around it.
                    composer.U(-2124194779)
                    val theme = composer.k(Ga.f_2.e)
                    composer.q(false)
                    val colors = N.D_2.c(theme.o, composer, 5)
                    // Kind 2 moves changedBits right by 3 before masking: 0x28 becomes 0x5, then
                    // 0x4 after and 0xe, then 0x30000004; kind 3 shifts by 6 instead.
                    d0_2.m(
                        callback,
                        null,
                        false,
                        null,
                        null,
                        colors,
                        ha.h_2.a,
                        composer,
                        changedBits shr 3 and 0xe or 0x30000000,
                        382,
                    )
                }
            }
            3 -> {
                if ((bits and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    composer.U(-2124194779)
                    val theme = composer.k(Ga.f_2.e)
                    composer.q(false)
                    val colors = N.D_2.c(theme.g, composer, 5)
                    d0_2.m(
                        callback,
                        null,
                        false,
                        null,
                        null,
                        colors,
                        ha.h_2.b,
                        composer,
                        changedBits shr 6 and 0xe or 0x30000000,
                        382,
                    )
                }
            }
            else -> u0.c_2.j(callback, composer, U.d_2.H(changedBits or 1))
        }
    }
}
