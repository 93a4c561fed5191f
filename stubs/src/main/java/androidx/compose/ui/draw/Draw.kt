// Stand-in for Compose's draw modifiers: alpha and clip, recorded as modifier elements.
package androidx.compose.ui.draw

import ui.UiModifier

fun UiModifier.alpha(alpha: Float): UiModifier = then("alpha", alpha)

fun UiModifier.clip(shape: Any): UiModifier = then("clip", shape)
