// Stand-in for two payment-SDK composables under relocated names: a box around content, and a field bound to a property.
package com.bumptech.glide

import androidx.compose.runtime.Composer
import app.compose.lambdas2.ComposableLambdaImpl
import app.dispatch.ComposableLambda
import app.edit.EditorState
import kotlin.reflect.KProperty0
import ui.UiModifier

object ModifierContent {
    @JvmStatic
    fun render(modifier: UiModifier, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1163230286)
        c.emit("Box", { it.props["modifier"] = modifier }) { content.invoke(c, 0) }
        c.endRestartGroup()?.updateScope(ComposableLambda(content, modifier, changed, 18))
    }
}

object PropertyBinding {
    /** A field showing [property]; editing writes the editor's value for it. */
    @JvmStatic
    fun bind(property: KProperty0<*>, editor: EditorState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-388305470)
        c.emit("Field", { node ->
            node.text = (editor.values[property.name] ?: property.get())?.toString()
            node.onValueChange = { editor.values[property.name] = it }
        }, null)
        c.endRestartGroup()?.updateScope(ComposableLambda(property, editor, changed, 4))
    }
}
