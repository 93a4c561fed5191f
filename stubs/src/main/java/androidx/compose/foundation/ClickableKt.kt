// Stand-in for Compose's Modifier.clickable: the element it adds holds the click action, label and enabled flag.
package androidx.compose.foundation

import interaction.InteractionTracker
import ui.UiModifier

object ClickableKt {
    class Clickable(
        val interactionSource: InteractionTracker,
        val indication: A.h0_2?,
        val enabled: Boolean,
        val onClickLabel: String?,
        val onClick: kotlin.jvm.functions.Function0<*>,
    ) {
        /** Runs the action, as a tap would, when enabled. */
        fun click() {
            if (enabled) onClick.invoke()
        }
    }

    @JvmStatic
    fun clickable(
        modifier: UiModifier, interactionSource: InteractionTracker, indication: A.h0_2?, enabled: Boolean,
        onClickLabel: String?, role: Any?, onClick: kotlin.jvm.functions.Function0<*>,
    ): UiModifier = modifier.then("clickable", Clickable(interactionSource, indication, enabled, onClickLabel, onClick))
}
