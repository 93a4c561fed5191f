/*
 * Wraps one of six composable calls behind a two-argument lambda chosen by kind. The lambda holds
 * a receiver in arg1, an integer in arg2, a content value and a changed mask. The secondary
 * constructor fixes kind 5 for an inset layout.
 */
package ui.lazy.state

import androidx.compose.foundation.layout.Paddings
import androidx.compose.runtime.Composer
import app.composable.ComposableLambda
import app.lazygrid.GridItemProvider
import app.lazylayout.DelegatingItemProvider
import app.measure.Layouts
import app.measure.MeasureScope
import app.runtime.RuntimeHelpers
import app.screens.ScreenState
import app.ui.Modifier
import app.util.AppUtils
import kotlin.jvm.internal.Lambda

/**
 * Composable slot whose body is chosen by [kind].
 */
internal class LazyListWrapperLambda(
    val arg1: Any?,
    val arg2: Int,
    val content: Any?,
    val changed: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    constructor(modifier: Modifier, function: Function2<*, *, *>, arg2: Int, changed: Int) : this(modifier, arg2, function, changed, 5)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Only kinds 2 and 3 read this value; the other kinds rebuild their flags from stored
        // fields.
        val changedInt = (p2 as Number).toInt()
        when (kind) {
            0 -> {
                val flags = RuntimeHelpers.updateChangedFlags(changed or 1)
                (arg1 as LazyListItemProvider).RenderWrapperItem(arg2, content, composer, flags)
            }
            1 -> {
                val flags = RuntimeHelpers.updateChangedFlags(changed or 1)
                (arg1 as GridItemProvider).RenderWrapperPanel(arg2, content, composer, flags)
            }
            // When the call is not skipped, bits 1 to 3 and bits 7 to 9 of changed swap places and
            // 0x40 is added. For example, 0x86 becomes 0x180 | 0x2 | 0x40 = 0x1C2.
            2 -> {
                if ((changedInt and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (arg1 as DelegatingItemProvider).RenderPaymentButton(
                        arg2,
                        content,
                        composer,
                        ((changed shl 6) and 0x380) or (((changed shr 6) and 0xe) or 0x40),
                    )
                }
            }
            3 -> {
                if ((changedInt and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // arg2 is converted to dp through the MeasureScope and passed as the second
                    // value of paddingValues with mask 7. content receives bits 10 to 12 of
                    // changed moved down to bits 4 to 6, e.g. 0x1C00 gives 0x70.
                    val padding = Paddings.paddingValues(0f, (arg1 as MeasureScope).toDp(arg2), 7)
                    (content as ComposableLambda).invoke(padding, composer, (changed shr 6) and 0x70)
                }
            }
            4 -> {
                val flags = RuntimeHelpers.updateChangedFlags(changed or 1)
                AppUtils.RenderTitleBar(arg1 as ScreenState, arg2, content as Function1<*, *>, composer, flags)
            }
            else -> {
                // For this kind, arg2 acts as the changed value and changed is forwarded as the
                // second flag word.
                val flags = RuntimeHelpers.updateChangedFlags(arg2 or 1)
                Layouts.RenderInsetLayout(arg1 as Modifier, content as Function2<*, *, *>, composer, flags, changed)
            }
        }
        return Unit
    }
}
