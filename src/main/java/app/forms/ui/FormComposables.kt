/*
 * Emits a form section node that shows the section's title, with the change callback and modifier
 * stored on that node.
 */
package app.forms.ui

import app.forms.FormSection
import runtime.ComposerImpl
import ui.UiModifier

object FormComposables {
    fun Section(modifier: UiModifier, section: FormSection, onValueChange: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
        composer.emit("formSection", { it.text = section.title; it.onValueChange = onValueChange; it.props["modifier"] = modifier }, null)
    }
}
