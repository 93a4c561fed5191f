// Stand-in for a composed click modifier that lets through one click per debounce window.
package clicks

import app.ui.DebouncedClickAction
import app.ui.DebouncedClicker
import runtime.ComposerImpl
import ui.UiModifier

class SingleClickFactory(private val enabled: Boolean, private val onClick: Function0<*>, private val kind: Int) :
    Function3<UiModifier, Any?, Int, UiModifier> {
    override fun invoke(modifier: UiModifier, composer: Any?, changed: Int): UiModifier {
        val c = composer as ComposerImpl
        c.startReplaceableGroup(1)
        var clicker = c.nextSlot()
        if (clicker === ComposerImpl.EMPTY) {
            clicker = DebouncedClicker()
            c.updateValue(clicker)
        }
        c.endGroup(false)
        return modifier.then("clickable", if (enabled) DebouncedClickAction(clicker as DebouncedClicker, onClick, 0) else null)
    }
}
