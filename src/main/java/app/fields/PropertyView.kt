/*
 * Shows a property as an editable field whose edits are kept in a form's values map, keyed by
 * property name.
 */
package app.fields

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import app.form.FormState
import kotlin.reflect.KProperty0

object PropertyView {
    /** A field showing [property]; editing writes the form's value for it. */
    @JvmStatic
    fun render(property: KProperty0<*>, form: FormState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-2043154811)
        // The text prefers the form's entry for the property's name over the property's own value,
        // and a null entry falls back in the same way as a missing one.
        c.emit("Field", { node ->
            node.text = (form.values[property.name] ?: property.get())?.toString()
            node.onValueChange = { form.values[property.name] = it }
        }, null)
        c.endRestartGroup()?.updateScope(ComposableLambda(property, form, changed, 8))
    }
}
