/*
 * Emits section, form-sheet and field-row nodes directly into the composer, each set up in a
 * single update block from its models.
 */
package app.screens

import app.content.SectionContent
import app.forms.FormField
import app.forms.FormModel
import app.lambdas.ActionLambda
import app.material.FieldOptions
import app.measure.MeasureTarget
import app.ui2.SectionModel
import runtime.ComposerImpl

object ScreenComposables {
    fun Section(content: SectionContent, model: SectionModel, target: MeasureTarget, composer: ComposerImpl, changed: Int) {
        // The title comes from the content, the items from the model and the height cap from the
        // measure target.
        composer.emit("section", { it.text = content.title; it.props["items"] = model.items; it.props["maxHeight"] = target.maxHeight }, null)
    }

    /** A form sheet: choosing a value reports it, dismissing closes the sheet. */
    fun FormSheet(model: FormModel, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, composer: ComposerImpl, changed: Int) {
        // Choosing a value goes through the value-change hook, and the click handler is the
        // dismiss action.
        composer.emit("formSheet", { it.text = model.title; it.onValueChange = onSelect; it.onClick = onDismiss }, null)
    }

    fun FieldRow(field: FormField, onAction: ActionLambda, options: FieldOptions, composer: ComposerImpl, changed: Int) {
        // The click handler wraps the action so that pressing the row passes the field itself.
        composer.emit("fieldRow", { it.text = field.label; it.onClick = { onAction.invoke(field) }; it.props["singleLine"] = options.singleLine }, null)
    }
}
