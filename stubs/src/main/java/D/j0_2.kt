// Stand-in for Compose's obfuscated window-insets holder: its user count and attach listener.
package D

import android.view.View

class j0_2(@JvmField val t: View.OnAttachStateChangeListener) {
    @JvmField
    var s = 0
}
