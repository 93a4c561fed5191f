package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.compose.lambdas2.ComposableLambdas
import material.IconButtons
import platform.TestTags
import runtime.Slots
import ui.ModifierCompanion

/**
 * This is an icon button whose icon and description come from the sheet state, tinted with
 * [tint]. It is enabled only while sheet.isEnabled is true.
 */
class NavigationButtonContent(
    @JvmField val sheet: SheetState,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val onBack: Function0<*>,
    ignored: Int,
    @JvmField val tint: Long,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val enabled = sheet.isEnabled
            val buttonTag = TestTags.testTag(ModifierCompanion.INSTANCE, "SHEET_NAVIGATION_BUTTON_TAG")
            composer.startReplaceableGroup(511388516)
            val controllerChanged = composer.changed(keyboardController)
            // The `or` does not short-circuit, so both changed() calls always run and each input
            // keeps its slot in step.
            val invalid = controllerChanged or composer.changed(onBack)
            // Remembered click handler, rebuilt when the controller or the back action changes.
            var onClick = composer.nextSlot()
            // Slots.EMPTY means no handler has been stored yet, as on the first composition.
            if (invalid || onClick === Slots.EMPTY) {
                onClick = SheetAction(7, keyboardController, onBack)
                composer.updateValue(onClick)
            }
            composer.end(false)
            IconButtons.iconButton(
                onClick as Function0<*>,
                buttonTag,
                enabled,
                null,
                ComposableLambdas.rememberComposableLambda(composer, 30889422, SheetContentLambda(sheet, tint)),
                composer,
                24624,
                8,
            )
        }
    }
}
