// Stand-in for the payment SDK's section field UI: one field of a row, unless its id is hidden.
package sectionfields

import app.ui.callbacks.FormFieldRenderer
import forms.FieldIdentifier
import forms.SectionElement
import runtime.ComposerImpl
import ui.UiModifier

object SectionFieldUi {
    @JvmStatic
    fun sectionField(
        enabled: Boolean,
        field: SectionElement,
        modifier: UiModifier?,
        hiddenIdentifiers: Set<*>,
        lastFieldId: FieldIdentifier?,
        imeAction: Int,
        nextFocus: Int,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ) {
        composer.startReplaceableGroup(-2)
        if (field.identifier() !in hiddenIdentifiers) {
            FormFieldRenderer.textField(field.controller, if (field.identifier() == lastFieldId) 7 else imeAction, enabled, null, null, composer, 0, 56)
        }
        composer.endGroup(false)
    }
}
