package app.ui3

import android.view.KeyEvent

// Key event handed to a key listener
class b_2(val nativeKeyEvent: KeyEvent)
