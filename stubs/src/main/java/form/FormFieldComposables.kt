// Stand-in for the payment SDK's form text-field composable: records a field node with its value.
package form

import androidx.compose.runtime.Composer
import app.dispatch.FieldComposableLambda
import fields.FieldError
import fields.FieldValue
import keyboard.FieldKeyboard
import style.FieldStyle
import transform.FieldTransform

object FormFieldComposables {
    @JvmStatic
    fun formField(
        style: FieldStyle, value: String, label: FieldValue, error: FieldError, keyboard: FieldKeyboard,
        weight: Float, transform: FieldTransform, composer: Composer, changed: Int, defaults: Int,
    ) {
        val c = composer.startRestartGroup(-1412539213)
        // This stub ignores the style and label arguments, while the payment SDK's text field
        // applies both to the field it shows.
        c.emit("TextField", { node ->
            node.text = transform.transform(value)
            node.props["weight"] = weight
            node.props["error"] = error
            node.props["keyboard"] = keyboard.type
        }, null)
        c.endRestartGroup()?.updateScope(FieldComposableLambda(style, value, label, error, keyboard, weight, transform, changed, defaults))
    }
}
