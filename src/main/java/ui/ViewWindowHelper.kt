package ui

import android.view.View
import android.view.Window

/**
 * Controls the system bars of the window that shows the view.
 */
class ViewWindowHelper(val view: View, val window: Window)
