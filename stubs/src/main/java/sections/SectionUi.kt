// Stand-in for the payment SDK's section UI: a card, a titled section with its error, and a confirm dialog.
package sections

import app.compose.lambdas2.ComposableLambdaImpl
import resources.ResourceHelpers
import runtime.ComposerImpl
import ui.UiModifier
import uihelpers.widget

object SectionUi {
    @JvmStatic
    fun card(modifier: UiModifier, selected: Boolean, borderColor: Long, border: Any?, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int, defaults: Int) =
        composer.widget("card", null, modifier) { content.invoke(composer, 6) }

    @JvmStatic
    fun section(titleRes: Int?, error: String?, modifier: UiModifier?, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int, defaults: Int) {
        val title = if (titleRes != null) ResourceHelpers.stringResource(titleRes, composer) else null
        composer.widget("section", title, modifier, { it.props["error"] = error }) { content.invoke(composer, 6) }
    }

    @JvmStatic
    fun confirmDialog(
        visible: Boolean,
        title: String,
        message: String,
        confirmLabel: String,
        dismissLabel: String,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startReplaceableGroup(-1)
        if (visible) {
            composer.widget("dialog", title, null, { it.props["message"] = message }) {
                composer.widget("button", confirmLabel, null, { it.onClick = onConfirm })
                composer.widget("button", dismissLabel, null, { it.onClick = onDismiss })
            }
        }
        composer.endGroup(false)
    }
}
