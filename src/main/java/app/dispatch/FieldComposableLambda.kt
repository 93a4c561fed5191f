/*
 * Re-invokes formField with the captured field arguments and the given composer. The flags it
 * passes are the captured flags with bit 1 set and run through ChangedFlags.update; the incoming
 * changed value is not used.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import form.FormFieldComposables
import fields.FieldError
import fields.FieldValue
import recompose.ChangedFlags
import transform.FieldTransform
import style.FieldStyle
import keyboard.FieldKeyboard

class FieldComposableLambda(
    val style: FieldStyle,
    val value: String,
    val label: FieldValue,
    val error: FieldError,
    val keyboard: FieldKeyboard,
    val weight: Float,
    val transform: FieldTransform,
    val flags: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        FormFieldComposables.formField(
            style, value, label, error, keyboard, weight, transform,
            composer, ChangedFlags.update(flags or 1), defaults
        )
    }
}
