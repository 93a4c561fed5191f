/*
 * Pairs a Window that may be null with a ViewWindowHelper, which is created only when the window
 * is non-null.
 */
package app.window

import android.view.View
import android.view.Window
import ui.ViewWindowHelper

class WindowHolder(view: View, window: Window?) {
    val window: Window? = window

    val insetsController: ViewWindowHelper? =
        window?.let { ViewWindowHelper(view, it) }
}
