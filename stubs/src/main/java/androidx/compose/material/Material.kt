// Stand-in for Compose material: BadgedBox and Icon record nodes; MaterialTheme.colors reads the colours local.
package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import runtime.ComposerImpl
import ui.UiModifier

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

fun Icon(imageVector: q0.d_2, contentDescription: String?, modifier: UiModifier = UiModifier, tint: Color = Color.c) {
    ComposerImpl.current!!.emit("icon", {
        it.text = contentDescription
        it.props["image"] = imageVector
        it.props["tint"] = tint
    }, null)
}
