package app.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import choices.ChoiceItem
import elements.ImageElement
import foundation.AppBarRowScope
import helpers.AppUtils
import material.IconButtons

/**
 * Composable slot body picked by slot: an app-bar action icon, image content in a box, or a
 * lazy-list option item. outerChanged carries the enclosing changed bits, which are shifted into
 * the callee's parameter positions.
 */
internal class ComposableSlotLambda(
    private val content: Any,
    private val outerChanged: Int,
    private val slot: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (slot) {
            ACTIONS_LIST -> {
                val rowScope = scope as AppBarRowScope
                val composerImpl = composer as Composer
                val changedBits = (changed as Number).toInt()
                // Skip when none of the inputs changed
                if ((changedBits and 0x51) == 16 && composerImpl.canSkip()) {
                    composerImpl.skipRest()
                } else {
                    // Moves bits 9 to 11 of outerChanged down by nine and keeps the 0xe part. For
                    // example, outerChanged 0x400 gives 0x2, and the or with 0x6000 makes 0x6002.
                    val iconChangedBits = outerChanged shr 9 and 0xe or 0x6000
                    IconButtons.iconButton(
                        content as Function0<*>,
                        null,
                        false,
                        null,
                        ToolbarIcons.closeIcon,
                        composerImpl,
                        iconChangedBits,
                        14,
                    )
                }
            }
            CONTENT -> {
                val boxScope = scope as c_2
                val composerImpl = composer as Composer
                var changedBits = (changed as Number).toInt()
                // When the scope bits (0xe) are unset, the composer is asked whether boxScope
                // changed: 4 if it did, 2 if not. That way the skip test below sees a definite
                // state.
                if ((changedBits and 0xe) == 0) {
                    changedBits = changedBits or
                        (if (composerImpl.changed(boxScope)) 4 else 2)
                }
                // Skips only when the masked bits equal 18 and the composer allows skipping.
                if ((changedBits and 0x5b) == 18 && composerImpl.canSkip()) {
                    composerImpl.skipRest()
                } else {
                    // Keeps boxScope's bits (0xe) and takes the 0x70 bits from outerChanged.
                    val boxChangedBits = changedBits and 0xe or (outerChanged and 0x70)
                    AppUtils.ImageContent(
                        boxScope,
                        content as ImageElement,
                        composerImpl,
                        boxChangedBits,
                    )
                }
            }
            else -> {
                // Any slot other than ACTIONS_LIST and CONTENT renders an option item.
                val itemScope = scope as LazyItemScope
                val composerImpl = composer as Composer
                val changedBits = (changed as Number).toInt()
                if ((changedBits and 0x51) == 16 && composerImpl.canSkip()) {
                    composerImpl.skipRest()
                } else {
                    // For example, outerChanged 0x80 gives 0x2.
                    val itemChangedBits = outerChanged shr 6 and 0xe
                    AppUtils.OptionItem(
                        content as ChoiceItem,
                        composerImpl,
                        itemChangedBits,
                    )
                }
            }
        }
    }

    private companion object {
        private const val ACTIONS_LIST: Int = 0

        private const val CONTENT: Int = 1
    }
}
