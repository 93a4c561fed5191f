/*
 * Emits prompt and banner nodes straight into the composer, with no restart groups of their own.
 */
package app.prompts

import app.image.ImageModel
import app.lambdas.EventLambda
import app.platform.PromptModel
import runtime.ComposerImpl
import ui.UiModifier

object PromptComposables {
    fun Prompt(model: PromptModel, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: ComposerImpl, changed: Int) {
        composer.emit("prompt", { it.text = model.message }) {
            // Confirm and dismiss become two child buttons of the prompt node, confirm first.
            composer.emit("button", { it.text = "confirm"; it.onClick = onConfirm }, null)
            composer.emit("button", { it.text = "dismiss"; it.onClick = onDismiss }, null)
        }
    }

    fun Banner(modifier: UiModifier, image: ImageModel, onEvent: EventLambda, composer: ComposerImpl, changed: Int) {
        // A click passes the whole image model to the event lambda, not just its url.
        composer.emit("banner", { it.props["image"] = image.url; it.onClick = { onEvent.invoke(image) } }, null)
    }
}
