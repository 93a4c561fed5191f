/*
 * Holds a selection flag and a mode fixed at construction, and on each invoke switches on the mode
 * to draw its body.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import material.Icons
import material.Texts
import painters.PainterResources
import runtime.ChangedFlags
import strings.StringResources
import text.TextAlign
import theme.Theme
import ui.ModifierCompanion

/**
 * Composable body chosen by [mode]: a checkmark icon, the selection indicator, or a bullet text.
 */
class IndicatorContent private constructor(
    @JvmField val isSelected: Boolean,
    @JvmField val mode: Int,
) : (Composer, Int) -> Unit {

    /**
     * Always uses mode 1, the selection indicator, and drops the Int argument.
     */
    constructor(ignored: Int, isSelected: Boolean) : this(isSelected, 1)

    /**
     * The Byte argument only sets this overload apart from the private constructor and is not
     * stored.
     */
    constructor(isSelected: Boolean, mode: Int, marker: Byte) : this(isSelected, mode)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips only when the composer can skip and the changed bits show no new input.
                // For example, changed 2 gives 2 and 0xb = 2 and can skip, while changed 3 gives 3
                // and draws.
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The selected flag picks both the drawable and its content description, so
                    // the two always switch together, and the tint comes from the theme's
                    // iconTint.
                    Icons.icon(
                        PainterResources.painterResource(if (isSelected) 2131165599 else 2131165588, composer),
                        StringResources.stringResource(if (isSelected) 2131821101 else 2131820911, composer),
                        null,
                        Theme.colors(composer).iconTint,
                        composer,
                        8,
                        4,
                    )
                }
            }
            1 -> {
                // This branch ignores the caller's changed flags and always passes the same fresh
                // flags to the indicator.
                val flags = ChangedFlags.update(1)
                SelectionIndicator.indicator(isSelected, composer, flags)
            }
            else -> {
                // Uses the same skip check as mode 0. When drawn, an empty string is passed while
                // selected.
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The bullet is shown only while not selected.
                    Texts.text(
                        if (!isSelected) "\u25cf" else "",
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        TextAlign(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        0,
                        130556,
                    )
                }
            }
        }
    }
}
