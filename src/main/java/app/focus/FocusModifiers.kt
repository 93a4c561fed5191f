/*
 * Chains a modifier with an input source stored under the focusSource key.
 */
package app.focus

import app.input.InputSource
import ui.UiModifier

object FocusModifiers {
    fun withSource(modifier: UiModifier, source: InputSource): UiModifier = modifier.then("focusSource", source)
}
