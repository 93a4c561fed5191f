/*
 * Packs four two-argument composable icon bodies into one class, exposed as the four companion
 * instances and chosen by variant. Each body reads the Composer from p1 and an int from p2.
 * Variant 1 draws a resource painter, variant 2 a back icon from L4.s_2.g0, and variant 3 a lazily
 * built close vector. Variants 2 and 3 both use colors.h read from composer.k(Ga.f_2.e).
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Composable icon contents for toolbars; [variant] selects which icon is drawn. */
class ToolbarIcons(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer
                // 0xb is 1 + 2 + 8, so the skip test passes only when the masked value is 2; for
                // example, p2 values 2 and 6 qualify but 3 does not. Variant 0 draws nothing
                // either way.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    if (composer.z()) {
                        composer.N()
                    }
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    N.v0_2.a(E4.i_2.U(2131165658, composer), null, null, 0L, composer, 56, 12)
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val backIcon = L4.s_2.g0()
                    composer.U(-2124194779)
                    val colors = composer.k(Ga.f_2.e) as Ga.b_2
                    composer.q(false)
                    N.v0_2.b(backIcon, "Back icon", null, colors.h, composer, 48, 4)
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    // The close vector is cached in the static O4.f_2.a and built only while it is
                    // null; later calls reuse the stored instance.
                    var closeIcon = O4.f_2.a
                    if (closeIcon == null) {
                        // Builds the cached "Filled.Close" vector on first use.
                        val builder = q0.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val defaultNodes = q0.I_2.a
                        val fill = m0.P(m0.s_2.c)
                        val path = Q7.a_2(1)
                        // The twelve points passed to e and c are symmetric about (12, 12); for
                        // example, (19, 6.41) mirrors (5, 17.59).
                        path.e(19.0f, 6.41f)
                        path.c(17.59f, 5.0f)
                        path.c(12.0f, 10.59f)
                        path.c(6.41f, 5.0f)
                        path.c(5.0f, 6.41f)
                        path.c(10.59f, 12.0f)
                        path.c(5.0f, 17.59f)
                        path.c(6.41f, 19.0f)
                        path.c(12.0f, 13.41f)
                        path.c(17.59f, 19.0f)
                        path.c(19.0f, 17.59f)
                        path.c(13.41f, 12.0f)
                        path.a()
                        q0.e_2.a(builder, path.a, fill)
                        closeIcon = builder.b()
                        O4.f_2.a = closeIcon
                    }
                    composer.U(-2124194779)
                    val colors = composer.k(Ga.f_2.e) as Ga.b_2
                    composer.q(false)
                    N.v0_2.b(closeIcon, "Close icon", null, colors.h, composer, 48, 4)
                }
                Unit
            }
        }
    }

    /**
     * Each instance has arity 2, matching Function2, and a fixed variant from 0 through 3 in
     * declaration order.
     */
    companion object {
        @JvmField
        val empty = ToolbarIcons(2, 0)

        @JvmField
        val resourceIcon = ToolbarIcons(2, 1)

        @JvmField
        val backIcon = ToolbarIcons(2, 2)

        @JvmField
        val closeIcon = ToolbarIcons(2, 3)
    }
}
