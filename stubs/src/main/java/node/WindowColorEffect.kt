// Stand-in for the system-ui controller effect that colours the status bar.
package node

import android.view.View
import android.view.Window

class WindowColorEffect(val window: Window?, val view: View, val color: Long, val kind: Int) : () -> Unit {
    override fun invoke() {
        // An sRGB colour keeps its ARGB int in the high 32 bits.
        window?.statusBarColor = (color ushr 32).toInt()
    }
}
