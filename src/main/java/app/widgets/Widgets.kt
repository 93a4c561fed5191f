/*
 * Draws two widgets through the Compose composer. Each renderer opens a restart group under a
 * fixed key, emits one named node with its properties set, and then closes the group. When closing
 * gives back a scope, that scope is handed a lambda object that carries every argument of the
 * call.
 */
package app.widgets

import androidx.compose.runtime.Composer
import app.composable.ComposableLambda
import app.header.HeaderState
import app.keyboard.KeyboardOptions
import app.textinput.TextFieldValue
import app.textinput.TextTransformation
import app.ui.Modifier
import ui.lazy.state.LazyListContentLambda
import ui.lazy.state.LazyListSlotLambda

object Widgets {
    /** A one-line text field between a leading and a trailing slot. */
    @JvmStatic
    fun RenderTextField(
        value: TextFieldValue,
        modifier: Modifier,
        onValueChange: Function1<*, *>,
        enabled: Boolean,
        keyboardOptions: KeyboardOptions,
        leading: ComposableLambda,
        transformation: TextTransformation,
        trailing: ComposableLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val c = composer.startRestartGroup(1380572924)
        c.emit("TextField", { node ->
            node.text = transformation.transform(value.text)
            node.enabled = enabled
            @Suppress("UNCHECKED_CAST")
            node.onValueChange = { text -> (onValueChange as Function1<Any?, Any?>).invoke(TextFieldValue(text as String)) }
        }) {
            // Both slots are composed inside the node with the same composer, leading before
            // trailing, each with changed flags 0.
            leading.invoke(c, 0)
            trailing.invoke(c, 0)
        }
        // endRestartGroup gives null when nothing in the group can be recomposed, and then no
        // scope is updated.
        c.endRestartGroup()?.updateScope(
            LazyListContentLambda(value, modifier, onValueChange, enabled, keyboardOptions, leading, transformation, trailing, changed, changed1),
        )
    }

    @JvmStatic
    fun RenderHeader(state: HeaderState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1427004151)
        // The header node has no children, so its content lambda is null.
        c.emit("Header", { it.text = state.title }, null)
        c.endRestartGroup()?.updateScope(LazyListSlotLambda(state, changed, 8))
    }
}
