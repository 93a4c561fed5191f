// Stand-in for Compose's onKeyEvent modifier (obfuscated name): records the key handler.
package androidx.compose.ui.input.key

import ui.UiModifier

object a_2 {
    @JvmStatic
    fun a(onKeyEvent: Function1<*, *>): UiModifier = UiModifier.then("onKeyEvent", onKeyEvent)
}
