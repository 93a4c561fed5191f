/*
 * Routes key events to optional listeners, each getting the event wrapped in a KeyEventWrapper. If
 * a listener is unset, the call returns false and the event is left unhandled.
 */
package app.ui3

import android.view.KeyEvent
import g0.k_2

internal class KeyEventHandler : k_2(), KeyInputNode {

  var keyListener: (KeyEventWrapper.() -> Boolean)? = null
  var preKeyListener: (KeyEventWrapper.() -> Boolean)? = null

  override fun onKeyEvent(keyEvent: KeyEvent): Boolean {
    keyListener?.let {
      return it(KeyEventWrapper(keyEvent))
    }
    return false
  }

  /**
   * Works like onKeyEvent, but dispatches to preKeyListener.
   */
  override fun onPreKeyEvent(keyEvent: KeyEvent): Boolean {
    preKeyListener?.let {
      return it(KeyEventWrapper(keyEvent))
    }
    return false
  }
}
