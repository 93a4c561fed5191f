// Stand-in for the auth flow's screen composable: records a node with its arguments.
package screens

import androidx.compose.runtime.Composer
import events.EventHandler
import forms.FormState
import layout.InsetValues
import mavericks.state.ResetAction
import scroll.ScrollPosition
import style.ColorSpec

object AuthScreens {
    @JvmStatic
    fun AuthContent(
        title: String, action: ResetAction, form: FormState, scroll: ScrollPosition, color: ColorSpec, accent: ColorSpec,
        onEvent: EventHandler, insets: InsetValues, label: String, composer: Composer, changed: Int,
    ) {
        // Unlike the real screen, this draws nothing: it records one node holding the arguments
        // and ignores changed.
        composer.emit("AuthContent", { it.text = title; it.props["args"] = listOf(title, action, form, scroll, color, accent, onEvent, insets, label) }, null)
    }
}
