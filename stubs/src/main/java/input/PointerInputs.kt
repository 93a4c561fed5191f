// Stand-in for Compose's Modifier.pointerInput: the element keeps the key and the input block.
package input

import ui.UiModifier

object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: UiModifier, key: Any?, block: suspend (SessionContext) -> Unit): UiModifier =
        modifier.then("pointerInput", block)
}
