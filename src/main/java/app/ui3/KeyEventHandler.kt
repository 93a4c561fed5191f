package app.ui3

import android.view.KeyEvent
import g0.k_2
import app.ui3.b_2
import app.ui3.d_2

internal class KeyEventHandler : k_2(), d_2 {

  var keyListener: (b_2.() -> Boolean)? = null
  var onKeyCallback: (b_2.() -> Boolean)? = null

  /**
   * Returns false when no listener is set, leaving the event unhandled.
   */
  override fun k(keyEventW: KeyEvent): Boolean {
    keyListener?.let {
      return it(b_2(keyEventW))
    }
    return false
  }

  /**
   * Works like k, but dispatches to onKeyCallback.
   */
  override fun z(keyEventW: KeyEvent): Boolean {
    onKeyCallback?.let {
      return it(b_2(keyEventW))
    }
    return false
  }
}
