package app.ui3

import android.view.KeyEvent

// Node that takes key events: k before its children, z after
interface d_2 {
    fun k(keyEventW: KeyEvent): Boolean

    fun z(keyEventW: KeyEvent): Boolean
}
