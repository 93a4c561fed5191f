package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.compose.lambdas2.ComposableLambdas
import material.IconButtons
import platform.TestTags
import runtime.ComposerImpl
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
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(511388516)
            val controllerChanged = composerImpl.changed(keyboardController)
            // The `or` does not short-circuit, so both changed() calls always run and each input
            // keeps its slot in step.
            val invalid = controllerChanged or composerImpl.changed(onBack)
            // Remembered click handler, rebuilt when the controller or the back action changes.
            var onClick = composerImpl.nextSlot()
            // Slots.EMPTY means no handler has been stored yet, as on the first composition.
            if (invalid || onClick === Slots.EMPTY) {
                onClick = SheetAction(7, keyboardController, onBack)
                composerImpl.updateValue(onClick)
            }
            composerImpl.end(false)
            IconButtons.iconButton(
                onClick as Function0<*>,
                buttonTag,
                enabled,
                null,
                ComposableLambdas.rememberComposableLambda(composerImpl, 30889422, SheetContentLambda(sheet, tint)),
                composerImpl,
                24624,
                8,
            )
        }
    }
}
