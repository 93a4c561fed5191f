/*
 * Acts as a two-argument composable body whose work depends on kind. Kinds 0 and 1 map a global
 * index to an item in a list or grid provider's interval list and invoke that item's content. Kind
 * 5 resolves a text section and renders it as plain text. The remaining kinds each call one
 * renderer with target, using index as the caller's changed value rather than as a position.
 */
package ui.lazy.state

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.runtime.Composer
import app.actions.ActionItem
import app.arrangement.ContentScope
import app.header.HeaderState
import app.icons.IconViews
import app.lazygrid.GridItemDescriptor
import app.lazygrid.GridItemProvider
import app.lazygrid.GridItemScope
import app.material.TextViews
import app.runtime.RuntimeHelpers
import app.ui.widgets.TextSection
import app.terms.TermsViews
import app.util.AppUtils
import app.widgets.Widgets
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import kotlin.jvm.internal.Lambda

/**
 * Composable slot whose body is chosen by [kind].
 */
internal class LazyListSlotLambda(
    val target: Any?,
    val index: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Number
        when (kind) {
            0 -> {
                val changedInt = changed.toInt()
                // Under the Compose changed-bit convention, a value of 2 under mask 0xb while the
                // composer is skipping means nothing changed, so the whole group is skipped.
                if ((changedInt and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target has to be the provider type matching the kind; any other type fails
                    // the cast with ClassCastException.
                    val provider = target as LazyListItemProvider
                    val intervals = provider.builder.intervals
                    val interval = intervals.intervalAt(index)
                    // Converts the global index to a position inside its interval, e.g. index 12
                    // in an interval starting at 10 gives item 2.
                    val itemIndex = index - interval.startIndex
                    val descriptor = interval.value as LazyItemDescriptor
                    // The list path passes changed bits 0 with the provider's item scope; the
                    // grid path below passes 6 with the shared grid scope.
                    descriptor.itemContent.invoke(provider.itemScope, itemIndex, composer, 0)
                }
            }
            1 -> {
                val changedInt = changed.toInt()
                if ((changedInt and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val provider = target as GridItemProvider
                    val intervals = provider.content.intervals
                    val interval = intervals.intervalAt(index)
                    val itemIndex = index - interval.startIndex
                    val descriptor = interval.value as GridItemDescriptor
                    descriptor.itemContent.invoke(GridItemScope.INSTANCE, itemIndex, composer, 6)
                }
            }
            2 -> {
                // index acts as the caller's changed value here, with bit 0 forced on before
                // updateChangedFlags; the composer's changed argument is ignored.
                val changedFlags = RuntimeHelpers.updateChangedFlags(index or 1)
                TermsViews.RenderTermsLine(target as ContentScope, composer, changedFlags)
            }
            3 -> {
                val changedFlags = RuntimeHelpers.updateChangedFlags(index or 1)
                FinancialConnectionsSheetActivity.RenderActivityHeader(target as FinancialConnectionsSheetActivity, composer, changedFlags)
            }
            4 -> {
                val changedFlags = RuntimeHelpers.updateChangedFlags(index or 1)
                IconViews.RenderIconPlaceholder(target as Int?, composer, changedFlags)
            }
            5 -> {
                val changedInt = changed.toInt()
                if ((changedInt and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Keeps only bits 1 to 3 of index, e.g. 0x1f becomes 0xe, and passes them
                    // together with the composer to resolve.
                    val maskedIndex = index and 0xe
                    val section = target as TextSection
                    val resolved = section.resolve(maskedIndex, composer)
                    // Only the resolved text is supplied; every styling argument is null, zero or
                    // false.
                    TextViews.RenderText(
                        resolved.toString(),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
            }
            6 -> {
                val changedFlags = RuntimeHelpers.updateChangedFlags(index or 1)
                AppUtils.RenderSpacer(target as LayoutScope, composer, changedFlags)
            }
            7 -> {
                val changedFlags = RuntimeHelpers.updateChangedFlags(index or 1)
                AppUtils.RenderAction(target as ActionItem, composer, changedFlags)
            }
            else -> {
                // Every kind not matched above, including any value beyond 7, renders the header.
                val changedFlags = RuntimeHelpers.updateChangedFlags(index or 1)
                Widgets.RenderHeader(target as HeaderState, composer, changedFlags)
            }
        }
        return Unit
    }
}
