/*
 * Holds a render type, a content color and an untyped payload, and each invoke casts the payload
 * to the type that its branch expects before drawing with that color. Each constructor fixes the
 * type except the Function2 one, where the caller picks it.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import elements.SheetElement
import forms.FormElements
import lambdas.ComposableLambda
import material.ContentColors
import material.Icons
import painters.PainterResources
import progress.ProgressIndicators
import runtime.ChangedFlags
import strings.StringResources
import ui.Modifier

/**
 * Composable body chosen by [renderType], drawn with [contentColor].
 */
class SheetContentLambda private constructor(
    @JvmField val renderType: Int,
    @JvmField val contentColor: Long,
    @JvmField val payload: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Type 1 draws a progress indicator in contentColor, using the given modifier.
     */
    constructor(contentColor: Long, modifier: Modifier, ignored: Int) : this(1, contentColor, modifier)

    /**
     * Types 2 and 3 both wrap the content in ContentColors.provide and differ only in how the
     * payload is cast.
     */
    constructor(contentColor: Long, content: Function2<*, *, *>, renderType: Int) :
        this(renderType, contentColor, content)

    /**
     * Type 4 falls through to the default branch, which renders a form element.
     */
    constructor(element: SheetElement, contentColor: Long, ignored: Int) : this(4, contentColor, element)

    /**
     * Type 0 draws the sheet's icon.
     */
    constructor(sheet: SheetState, contentColor: Long) : this(0, contentColor, sheet)

    override fun invoke(composer: Composer, changed: Int) {
        when (renderType) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon and its description both come from the sheet, so they change
                    // together.
                    val sheet = payload as SheetState
                    Icons.icon(
                        PainterResources.painterResource(sheet.icon, composer),
                        StringResources.stringResource(sheet.contentDescription, composer),
                        null,
                        contentColor,
                        composer,
                        8,
                        4,
                    )
                }
            }
            1 -> {
                // These flags are fixed rather than derived from changed, so this branch never
                // skips.
                val flags = ChangedFlags.update(385)
                val modifier = payload as Modifier
                ProgressIndicators.indicator(contentColor, modifier, composer, flags)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ContentColors.provide(contentColor, null, payload as Function2<*, *, *>, composer, 0, 6)
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ContentColors.provide(contentColor, null, payload as ComposableLambda, composer, 0, 6)
                }
            }
            else -> {
                // Any type outside 0 to 3 is handled here and must carry a SheetElement payload.
                val flags = ChangedFlags.update(1)
                FormElements.render(payload as SheetElement, contentColor, composer, flags)
            }
        }
    }
}
