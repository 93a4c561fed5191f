/*
 * Emits a "toggle" node whose enabled flag, checked value and input source come straight from the
 * arguments; rememberSource returns its source unchanged.
 */
package app.toggle

import app.input.InputSource
import app.switches.SwitchColors
import runtime.ComposerImpl

object ToggleComposables {
    fun rememberSource(source: InputSource): InputSource = source

    fun Toggle(active: Boolean, source: Any?, checked: Boolean, colors: SwitchColors, composer: ComposerImpl, changed: Int, default: Int) {
        composer.emit("toggle", { it.enabled = active; it.props["checked"] = checked; it.props["source"] = source }, null)
    }
}
