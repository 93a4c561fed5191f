// Stand-in for Compose gesture parts: list orientation, and the dialog-dismiss action that clears a shown flag.
package gestures

import runtime.MutableState

enum class ListOrientation { Vertical, Horizontal }

class ItemFactory(private val shown: MutableState, private val kind: Int) : Function0<Unit> {
    override fun invoke() = shown.setValue(false)
}
