// Stand-in for Compose's row scope, spacer and size and padding modifiers (sizes in dp).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ui.UiModifier

interface RowScope {
    companion object Instance : RowScope
}

fun UiModifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): UiModifier =
    then("padding", listOf(start.value, top.value, end.value, bottom.value))

fun UiModifier.width(width: Dp): UiModifier = then("width", width.value)

fun UiModifier.fillMaxHeight(fraction: Float): UiModifier = then("fillMaxHeight", fraction)

fun UiModifier.aspectRatio(ratio: Float): UiModifier = then("aspectRatio", ratio)

@Composable
fun Spacer(modifier: UiModifier) {
    runtime.ComposerImpl.current!!.emit("spacer", { it.props["modifier"] = modifier }, null)
}
