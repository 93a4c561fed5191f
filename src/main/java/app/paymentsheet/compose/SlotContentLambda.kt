package app.paymentsheet.compose

import U.F0_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Composable slot lambda. Variant 0 hands both slots on, variant 1 draws the optional [content]
 * and then [slot], and any other variant places variant 1 in a padded, full-width box.
 */
class SlotContentLambda(
    val flags: Int,
    val variant: Int,
    val content: c0.o_2?,
    val slot: c0.o_2,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This constructor always builds variant 0, which forwards content and slot unchanged.
     */
    constructor(content: c0.o_2?, slot: c0.o_2, flags: Int) :
        this(flags = flags, variant = 0, content = content, slot = slot)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The low bit of flags is forced on with `flags or 1` before U.d_2.H converts it.
                y9.j_2.l(content, slot, composer, U.d_2.H(flags or 1))
            }
            1 -> {
                // Drawing is skipped, and composer.N() called instead, only when the masked changed
                // bits equal 2 and composer.z() returns true.
                if ((changed and 11) != 2 || !(composer.z())) {
                    composer.U(-1046483318)

                    if (content != null) {
                        // Content gets the flags shifted down by 9 and slot gets them shifted down
                        // by 3, each masked with 14. For flags 7168, (7168 shr 9) and 14 is 14.
                        content.invoke(composer, (flags shr 9) and 14)
                    }
                    // Pairs with composer.U(-1046483318) above and runs whether or not content was
                    // drawn, so the two calls stay balanced.
                    composer.q(false)
                    slot.invoke(composer, (flags shr 3) and 14)
                } else {
                    composer.N()
                }
            }
            else -> {
                if ((changed and 11) != 2 || !(composer.z())) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(g0.i_2.a, 1.0f)
                    val spacing = 8f
                    // The same 8f spacing is passed to N.f_2.c below.
                    val padded = androidx.compose.foundation.layout.a_2.j(fullWidth, spacing, 2)

                    composer.U(733328855)
                    val measurePolicy = D.r_2.c(g0.a_2.a, false, composer)
                    composer.U(-1323940314)
                    val compositeKey = composer.P
                    val locals = composer.m()
                    val nodeFactory = B0.k_2.b
                    val boxContent = z0.W_2.h(padded)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    U.d_2.C(composer, measurePolicy, B0.k_2.e)
                    U.d_2.C(composer, locals, B0.k_2.d)
                    val setCompositeKey = B0.k_2.f
                    // The composite key is written when composer.O is set or when the value read
                    // back differs from compositeKey.
                    if (composer.O || composer.I() != compositeKey) {
                        y.d_2.c(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    y.d_2.d(0, boxContent, F0_2(composer), composer, 2058660585)
                    // Nests a variant 1 instance with the same flags, content and slot, so the
                    // padded box draws content and then slot.
                    N.f_2.c(spacing, 12f, app.compose.lambdas2.ComposableLambdas.rememberComposableLambda(composer, 1789213604, SlotContentLambda(flags, 1, content, slot)), composer, 438)
                    y.d_2.e(composer, false, true, false, false)
                } else {
                    composer.N()
                }
            }
        }
    }
}
