/*
 * Holds a content-colour composition local, defaulting to null, and small field styling values.
 * Emits field, slot and padded-content nodes, and composes each one's child content inside the
 * emitted node's block. The padded lambda reads the content colour while it composes, so it sees
 * the value set by the nearest enclosing provider, or null when there is none.
 */
package app.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.compose.lambdas2.ComposableLambdaImpl
import app.layout.ContentPadding
import runtime.ComposerImpl
import ui.UiModifier

object ContentLocals {
    /**
     * This is a static local, so changing a provided value recomposes everything under that
     * provider, not only the readers.
     */
    val contentColor: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}

class FieldStyle(val label: String)

class FieldOptions(val singleLine: Boolean)

object FieldSpacing {
    val verticalPadding = 8f
}

object OutlineDefaults {
    val borderWidth = 1f
}

object FieldLayouts {
    /** A field box around its content, labelled by its style. */
    fun decoratedField(style: FieldStyle, modifier: UiModifier, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int) {
        composer.emit("field", { it.text = style.label; it.props["modifier"] = modifier }) { content.invoke(composer, 0) }
    }
}

object SlotLayouts {
    /** The two optional slots, each in its own node. */
    fun pairedSlots(first: ComposableLambdaImpl?, second: ComposableLambdaImpl?, composer: ComposerImpl, changed: Int) {
        composer.emit("slots", {}) {
            // The first slot composes before the second. A null slot is skipped, which leaves only
            // the other slot.
            first?.invoke(composer, 0)
            second?.invoke(composer, 0)
        }
    }
}

// Content inside its padding, reading the provided content colour
class PaddedContentLambda(val padding: ContentPadding, val content: ComposableLambdaImpl, val flags: Int, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        c.emit("padded", { it.props["padding"] = padding.value; it.props["contentColor"] = c.consume(ContentLocals.contentColor) }) {
            content.invoke(c, 0)
        }
        // Returns Unit to fit Function2's Any? result.
        return Unit
    }
}
