// Stand-in for Compose's layout composables and size modifiers: Box and Column record nodes, modifiers record elements.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import runtime.ComposerImpl
import ui.UiModifier

fun Box(modifier: UiModifier = UiModifier, contentAlignment: Any? = null, content: () -> Unit) {
    ComposerImpl.current!!.emit("box", { it.props["modifier"] = modifier; it.props["alignment"] = contentAlignment }, content)
}

fun Column(modifier: UiModifier = UiModifier, content: () -> Unit) {
    ComposerImpl.current!!.emit("column", { it.props["modifier"] = modifier }, content)
}

fun UiModifier.fillMaxWidth(): UiModifier = then("fillMaxWidth", 1f)

fun UiModifier.height(height: Dp): UiModifier = then("height", height)

fun UiModifier.size(size: Dp): UiModifier = then("size", size)

fun UiModifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): UiModifier = then("offset", x to y)

fun UiModifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): UiModifier =
    then("padding", listOf(horizontal, vertical, horizontal, vertical))
