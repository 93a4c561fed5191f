// Stand-in for Compose's text-field key handling (obfuscated names): the key input (v0_2) whose process edits the field's text, its undo manager (H0_2), value handler (A_2), key mapping (J_2); M.D_2 is the selection state, P0.o_2 the offset mapping.
package K

import android.view.KeyEvent

class H0_2

/** Hands each new text to the field's owner. */
class A_2(@JvmField val onValueChange: (String) -> Unit)

class J_2

class v0_2(
    @JvmField val state: E0_2, @JvmField val selection: M.y_2, @JvmField val value: P0.u_2, @JvmField val editable: Boolean,
    @JvmField val singleLine: Boolean, @JvmField val selectionState: M.D_2, @JvmField val offsetMapping: P0.o_2,
    @JvmField val undoManager: H0_2, @JvmField val keyMapping: J_2, @JvmField val onValue: A_2, @JvmField val imeAction: Int,
) {
    private var text = value.a.text

    /** A typed character is appended and Delete removes the last one, while editable; true when the key was handled. */
    fun process(event: KeyEvent): Boolean {
        if (!editable || event.action != KeyEvent.ACTION_DOWN) return false
        text = when {
            event.keyCode == KeyEvent.KEYCODE_DEL -> text.dropLast(1)
            event.unicodeChar != 0 -> text + event.unicodeChar.toChar()
            else -> return false
        }
        onValue.onValueChange(text)
        return true
    }
}
