package app.ui3

import android.view.KeyEvent

// Key event handed to a key listener
class KeyEventWrapper(val nativeKeyEvent: KeyEvent)
