/*
 * Shares one class between a modifier factory and a label body, both reading the Composer from the
 * second argument. The modifier branch keeps a DebouncedClicker and a C.l interaction source, each
 * created only when composer.I() yields the U.l.a sentinel. It combines them with the indication
 * read from composer.k(A.k0_2.a) into a clickable on g0.i_2.a.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Variant 0 builds a debounced clickable modifier enabled by [flag];
 * the other variant draws a label chosen by [flag] or by the size of the selected set.
 */
class SelectionLabelContent(val flag: Boolean, val value: Any?, val variant: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.variant) {
            0 -> {
                val composer = p2 as Composer
                composer.U(-1610772522)
                composer.U(-492369756)
                var storedDebouncer = composer.I()
                val empty = U.l.a
                if (storedDebouncer === empty) {
                    storedDebouncer = DebouncedClicker()
                    composer.d0(storedDebouncer)
                }
                composer.q(false)
                val debouncer = storedDebouncer as DebouncedClicker
                val modifier = g0.i_2.a
                composer.U(-492369756)
                var storedSource = composer.I()
                if (storedSource === empty) {
                    storedSource = C.l()
                    composer.d0(storedSource)
                }
                composer.q(false)
                val interactionSource = storedSource as C.l
                val indication = composer.k(A.k0_2.a) as A.h0_2?
                val onClick = DebouncedClickAction(debouncer, value as Function0<*>?, 0)
                val clickable = androidx.compose.foundation.a_2.c(
                    modifier, interactionSource, indication, this.flag, null, null, onClick
                )
                composer.q(false)
                clickable
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip test as elsewhere: with 0x51 = 1 + 16 + 64, only a masked value of 16
                // together with a true composer.z() skips drawing.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val text: String
                    if (flag) {
                        composer.U(-28421707)
                        text = N4.d_2.D(2131820821, composer)
                        composer.q(false)
                    } else {
                        if (flag) {
                            composer.U(-28432074)
                            composer.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                        // In this branch value must be a Set, and its size picks the plural form;
                        // for example, an empty set passes quantity 0.
                        composer.U(-28421619)
                        val size = (value as Set<*>).size
                        text = L4.s_2.y0(composer).getQuantityString(2131689473, size)
                        composer.q(false)
                    }
                    // The text goes to N.m2_2.b with every other argument left at the values
                    // shown.
                    N.m2_2.b(
                        text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070
                    )
                }
                Unit
            }
        }
    }
}
