package app.text

import runtime.ComposerImpl
import ui.UiModifier

object TextComposables {
    /** A text input: typing reports the value, and the done action reports it again. */
    fun Input(onValueChange: (Any?) -> Unit, modifier: UiModifier, onDone: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
        composer.emit("input", { it.onValueChange = onValueChange; it.props["onDone"] = onDone; it.props["modifier"] = modifier }, null)
    }
}
