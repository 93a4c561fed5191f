// Stand-in for Compose material's button, icon, divider, text and content alpha: each emits a recorded node.
package androidx.compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import graphics.OutlineShape
import runtime.ComposerImpl
import ui.UiModifier

object ContentAlpha {
    const val high = 1f
    const val medium = 0.74f
    const val disabled = 0.38f
}

val LocalContentAlpha = compositionLocalOf { ContentAlpha.high }

data class ButtonColors(val backgroundColor: Color, val contentColor: Color)

object ButtonDefaults {
    fun buttonColors(backgroundColor: Color = Color(0.38f, 0.38f, 0.9f), contentColor: Color = Color.White) =
        ButtonColors(backgroundColor, contentColor)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: UiModifier = UiModifier,
    enabled: Boolean = true,
    shape: OutlineShape = OutlineShape(4f),
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) {
    ComposerImpl.current!!.emit("button", {
        it.enabled = enabled
        it.onClick = onClick
        it.props["modifier"] = modifier
        it.props["shape"] = shape
        it.props["colors"] = colors
    }) { RowScope.content() }
}

/** The content description is the text the icon shows to a reader. */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: UiModifier = UiModifier, tint: Color = Color.Black) {
    ComposerImpl.current!!.emit("icon", {
        it.text = contentDescription
        it.props["painter"] = painter.resId
        it.props["tint"] = tint
        it.props["modifier"] = modifier
    }, null)
}

@Composable
fun Divider(modifier: UiModifier = UiModifier, color: Color = Color.Black) {
    ComposerImpl.current!!.emit("divider", {
        it.props["color"] = color
        it.props["modifier"] = modifier
    }, null)
}

/** The plain text, with each inline slot's content composed as a child in order. */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: UiModifier = UiModifier,
    color: Color = Color.Black,
    fontSize: TextUnit? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    ComposerImpl.current!!.emit("text", {
        it.text = text.text
        it.props["color"] = color
        it.props["fontSize"] = fontSize
        it.props["overflow"] = overflow
        it.props["maxLines"] = maxLines
        it.props["modifier"] = modifier
    }) {
        for ((id, alternateText) in text.inlineContent) {
            inlineContent[id]?.let { slot -> slot.children(alternateText) }
        }
    }
}

/** Theme colours: c the error colour, g the primary colour, f the colour of text on the surface. */
class Colors(private val primary: Color, private val error: Color, private val onSurface: Color) {
    fun c(): Color = error

    fun g(): Color = primary

    fun f(): Color = onSurface
}

val LocalColors: ProvidableCompositionLocal<Colors> =
    staticCompositionLocalOf { Colors(Color(0xFF6200EE), Color(0xFFB00020), Color(0xFF000000)) }

object MaterialTheme {
    val colors: Colors get() = ComposerImpl.current!!.consume(LocalColors)
}

fun BadgedBox(badge: () -> Unit, modifier: UiModifier = UiModifier, content: () -> Unit) {
    ComposerImpl.current!!.emit("badgedBox", { it.props["modifier"] = modifier }) {
        ComposerImpl.current!!.emit("badge", {}, badge)
        content()
    }
}

fun Icon(imageVector: q0.d_2, contentDescription: String?, modifier: UiModifier = UiModifier, tint: Color = Color.Black) {
    ComposerImpl.current!!.emit("icon", {
        it.text = contentDescription
        it.props["image"] = imageVector
        it.props["tint"] = tint
    }, null)
}
