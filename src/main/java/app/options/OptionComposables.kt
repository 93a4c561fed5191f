package app.options

import app.forms.FormOptions
import runtime.ComposerImpl

object OptionComposables {
    /** The options to pick from; picking reports the option, and the picker can be dismissed. */
    fun OptionPicker(onDismiss: () -> Unit, options: FormOptions, onPick: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
        composer.emit("optionPicker", { it.onClick = onDismiss }) {
            for (option in options.options) composer.emit("option", { it.text = option; it.onClick = { onPick(option) } }, null)
        }
    }
}
