// Stand-in for Compose's dialog window provider: a view parent that holds a dialog's window.
package dialog

import android.view.Window

interface WindowHolder

interface DialogHost {
    val window: Window?
}
