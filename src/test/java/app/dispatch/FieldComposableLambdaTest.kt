/*
 * Replays FieldComposableLambda with a style, text, value, error, keyboard, weight and transform,
 * then checks the one TextField it emits. The text goes through the transform, which splits "4242"
 * into pairs to give "42 42", and the weight and error reach the node's props unchanged.
 */
package app.dispatch

import fields.FieldError
import fields.FieldValue
import keyboard.FieldKeyboard
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.ComposerImpl
import style.FieldStyle
import transform.FieldTransform

class FieldComposableLambdaTest {
    @Test
    fun restartReplaysTheFormFieldWithItsArguments() {
        val error = object : FieldError {}
        val restart = FieldComposableLambda(
            FieldStyle(14f), "4242", object : FieldValue {}, error, FieldKeyboard(2), 0.5f,
            FieldTransform { it.chunked(2).joinToString(" ") }, 6, 0,
        )
        val composer = ComposerImpl()
        composer.setContent { c: Any?, _: Any? -> restart.invoke(c as ComposerImpl, 0) }
        val field = composer.root.findKind("TextField").single()
        assertEquals("42 42", field.text)
        assertEquals(0.5f, field.props["weight"])
        assertEquals(error, field.props["error"])
    }
}
