// Stand-in for Compose's foundation: Image (a recorded "image" node), background and clickable modifiers.
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import runtime.ComposerImpl
import ui.UiModifier

fun UiModifier.background(color: Color): UiModifier = then("background", color)

fun UiModifier.clickable(onClick: () -> Unit): UiModifier = then("clickable", a_2.Clickable(null, null, true, onClick))

fun Image(painter: Painter, contentDescription: String?, modifier: UiModifier = UiModifier, contentScale: Any? = null, colorFilter: ColorFilter? = null) {
    ComposerImpl.current!!.emit("image", {
        it.text = contentDescription
        it.props["painter"] = painter
        it.props["colorFilter"] = colorFilter
        it.props["modifier"] = modifier
        it.onClick = (modifier.find("clickable") as a_2.Clickable?)?.let { c -> { c.click() } }
    }, null)
}
