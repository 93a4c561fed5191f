/*
 * Forwards all captured arguments to Je.b_2.H when called with a Composer as the first argument;
 * the second argument is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Re-invokes a composable with the captured arguments. */
class ForwardingContent(
    val text: Da.v_2?,
    val onTextLayout: Function1<*, *>?,
    val style: J0.y_2?,
    val modifier: g0.l?,
    val inlineContent: Map<*, *>?,
    val maxLines: Int,
    val minLines: Int,
    val changed: Int,
    val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Bit 1 is always set in the value passed to U.d_2.H; for example, changed 6 becomes 7.
        val changedFlags = U.d_2.H(changed or 1)
        Je.b_2.H(text, onTextLayout, style, modifier, inlineContent, maxLines, minLines, composer, changedFlags, defaults)
        return Unit
    }
}
