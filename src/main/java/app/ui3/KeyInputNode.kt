package app.ui3

import android.view.KeyEvent

// Node that takes key events: onPreKeyEvent before its children, onKeyEvent after
interface KeyInputNode {
    fun onKeyEvent(keyEvent: KeyEvent): Boolean

    fun onPreKeyEvent(keyEvent: KeyEvent): Boolean
}
